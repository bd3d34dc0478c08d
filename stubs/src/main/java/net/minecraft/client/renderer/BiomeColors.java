// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BiomeColors {
  /**
   * Reads a stub level field here, not nearby biomes.
   */
  public static int getAverageGrassColor(Level level, BlockPos pos) { return level.grassColor; }
}
