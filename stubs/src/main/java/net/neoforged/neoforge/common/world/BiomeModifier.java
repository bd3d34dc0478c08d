// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.common.world;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface BiomeModifier {
  void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

  MapCodec<? extends BiomeModifier> codec();

  /**
   * NeoForge also runs BEFORE_EVERYTHING, MODIFY and AFTER_EVERYTHING phases, in that overall
   * order around ADD and REMOVE.
   */
  enum Phase {
    ADD, REMOVE
  }
}
