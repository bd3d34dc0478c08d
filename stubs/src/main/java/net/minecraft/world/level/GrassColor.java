// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level;

public class GrassColor {
  public static int getDefaultColor() { return 0x91BD59; }
}
