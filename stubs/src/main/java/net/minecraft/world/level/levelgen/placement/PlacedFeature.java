// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;

public class PlacedFeature {
  public static final Codec<Holder<PlacedFeature>> CODEC = new Codec<>();
}
