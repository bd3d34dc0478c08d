/*
 * Registers one sound event and builds a jukebox song key with the same name. Call register with
 * the mod event bus so the deferred sound register can fire.
 */
package pink.reidlab.tenpercentoff;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllSounds {
  /**
   * This register has to stay above the sound holder below, because static fields initialise in
   * order and the helper uses this register.
   */
  public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "tenpercentoff");
  public static final DeferredHolder<SoundEvent, SoundEvent> FRUMS_CREDITS = registerSoundEvent("frums_credits");

  /**
   * Only a key is built here, and nothing is registered; the song it names is looked up in the
   * jukebox song registry when it is used.
   */
  public static final ResourceKey<JukeboxSong> FRUMS_CREDITS_KEY = createSong("frums_credits");

  private static ResourceKey<JukeboxSong> createSong(String name) {
    return ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("tenpercentoff", name));
  }

  private static DeferredHolder<SoundEvent, SoundEvent> registerSoundEvent(String name) {
    ResourceLocation id = ResourceLocation.fromNamespaceAndPath("tenpercentoff", name);
    // A variable-range event makes the audible distance scale with the volume it is played at.
    return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
  }

  public static void register(IEventBus eventBus) {
      SOUND_EVENTS.register(eventBus);
  }
}
