// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
  public static final ResourceLocation BLOCK = ResourceLocation.withDefaultNamespace("block");
}
