// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
  public BlockPos below() { return new BlockPos(x, y - 1, z); }
}
