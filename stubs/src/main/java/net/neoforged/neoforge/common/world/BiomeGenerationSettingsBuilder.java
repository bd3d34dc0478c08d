// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.common.world;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettingsBuilder {
  private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

  public BiomeGenerationSettingsBuilder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
    getFeatures(step).add(feature);
    return this;
  }

  public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
    return features.computeIfAbsent(step, key -> new ArrayList<>());
  }
}
