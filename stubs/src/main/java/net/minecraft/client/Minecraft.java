// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.client;

import net.minecraft.world.level.Level;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();

  public Level level;

  public static Minecraft getInstance() { return INSTANCE; }
}
