// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.block;

public class FarmBlock extends Block {
  public FarmBlock(Properties properties) { super(properties); }
}
