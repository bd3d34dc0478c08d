/*
 * Registers the troll grass replacement world generation feature under the "tenpercentoff"
 * namespace. Configured and placed features can then refer to it by id.
 */
package pink.reidlab.tenpercentoff.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
        DeferredRegister.create(Registries.FEATURE, "tenpercentoff");

    /**
     * The feature is built with the empty NoneFeatureConfiguration codec, so it takes no
     * configuration values. The registry calls the supplier at registration time.
     */
    public static final DeferredHolder<Feature<?>, TrollGrassReplacementFeature> TROLL_GRASS_REPLACEMENT =
        FEATURES.register("troll_grass_replacement", () -> new TrollGrassReplacementFeature(NoneFeatureConfiguration.CODEC));

    public static void register() {
        // Triggers class loading so the deferred register is created
    }
}
