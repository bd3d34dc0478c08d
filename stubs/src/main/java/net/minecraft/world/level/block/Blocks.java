// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
  /**
   * Air and grass are plain Blocks here, unlike the game.
   */
  public static final Block AIR = new Block(Properties.of());
  public static final Block ICE = new IceBlock(Properties.of());
  public static final Block GRASS_BLOCK = new Block(Properties.of());
  public static final Block DIRT = new Block(Properties.of());
  public static final Block FARMLAND = new FarmBlock(Properties.of());
  public static final Block REDSTONE_BLOCK = new Block(Properties.of());
}
