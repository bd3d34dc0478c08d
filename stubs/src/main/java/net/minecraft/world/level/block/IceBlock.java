// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.block;

public class IceBlock extends Block {
  public IceBlock(Properties properties) { super(properties); }
}
