/*
 * Registers the codec for the troll grass replacement biome modifier in NeoForge's biome modifier
 * serializer registry, under the "tenpercentoff" namespace. Biome modifier data files can then
 * name this type and decode into TrollGrassReplacementBiomeModifier.
 */
package pink.reidlab.tenpercentoff.worldgen;

import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class AllBiomeModifiers {
    public static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
        DeferredRegister.create(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "tenpercentoff");

    /**
     * The supplier returns the modifier's shared static codec, not a new instance.
     */
    public static final DeferredHolder<MapCodec<? extends BiomeModifier>, MapCodec<TrollGrassReplacementBiomeModifier>> TROLL_GRASS_BIOME_MODIFIER =
        BIOME_MODIFIER_SERIALIZERS.register("troll_grass_replacement", () -> TrollGrassReplacementBiomeModifier.CODEC);

    /**
     * Entries only reach the game registry once the deferred register is attached to a mod event
     * bus.
     */
    public static void register() {
        // Triggers class loading so the deferred register is created
    }
}
