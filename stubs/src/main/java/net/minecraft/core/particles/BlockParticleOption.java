// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ResourceLocation type, BlockState state) {}
