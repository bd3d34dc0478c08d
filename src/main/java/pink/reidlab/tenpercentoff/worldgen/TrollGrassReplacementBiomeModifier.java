package pink.reidlab.tenpercentoff.worldgen;

import javax.annotation.Nonnull;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

/**
 * Adds the troll grass replacement feature to every biome it is applied to. The JSON names the
 * placed feature under "feature".
 */
public record TrollGrassReplacementBiomeModifier(Holder<PlacedFeature> feature) implements BiomeModifier {
    /**
     * Maps the "feature" field straight to the record's only component, both ways.
     */
    public static final MapCodec<TrollGrassReplacementBiomeModifier> CODEC =
        PlacedFeature.CODEC.fieldOf("feature").xmap(TrollGrassReplacementBiomeModifier::new, TrollGrassReplacementBiomeModifier::feature);

    @Override
    public void modify(@Nonnull Holder<Biome> biome, @Nonnull Phase phase, @Nonnull ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // The modifier is called for each phase; adding only in ADD adds the feature once per
        // biome.
        if (phase == Phase.ADD) {
            // The top layer step runs last, after the surface blocks are in place.
            builder.getGenerationSettings().addFeature(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, feature);
        }
    }

    /**
     * Returns the codec registered for this modifier type.
     */
    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        return AllBiomeModifiers.TROLL_GRASS_BIOME_MODIFIER.get();
    }
}
