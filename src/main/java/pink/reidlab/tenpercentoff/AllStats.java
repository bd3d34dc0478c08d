/*
 * Registers a custom statistic id for skinned sheep and exposes it through a supplier that returns
 * the fixed id without waiting for registration.
 */
package pink.reidlab.tenpercentoff;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllStats {
  public static final DeferredRegister<ResourceLocation> CUSTOM_STATS = DeferredRegister.create(Registries.CUSTOM_STAT, "tenpercentoff");

  public static final Supplier<ResourceLocation> SHEEP_SKINNED = add("sheep_skinned");

  /**
   * The registered supplier and the returned one yield the same ResourceLocation, so stat counters
   * can be awarded by id alone.
   */
  private static Supplier<ResourceLocation> add(String key) {
    ResourceLocation location = ResourceLocation.fromNamespaceAndPath("tenpercentoff", key);
    CUSTOM_STATS.register(key, () -> location);
    return () -> location;
  }
}
