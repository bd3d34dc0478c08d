/*
 * Registers a boolean data attachment under the mod namespace, which the sheep renderer reads to
 * choose a texture. Holders that never stored a value read false, and the boolean codec stores the
 * value with the holder's saved data.
 */
package pink.reidlab.tenpercentoff;

import com.mojang.serialization.Codec;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class AllAttachments {
  static DeferredRegister<AttachmentType<?>> ATTACHMENTS =
      DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "tenpercentoff");

  public static final DeferredHolder<AttachmentType<?>, AttachmentType<Boolean>> SKINNED =
      ATTACHMENTS.register(
          "skinned",
          () ->
              AttachmentType.builder(() -> Boolean.FALSE)
                  .serialize(Codec.BOOL)
                  .build());
}
