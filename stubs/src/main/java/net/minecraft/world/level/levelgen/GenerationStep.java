// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
  public enum Decoration {
    TOP_LAYER_MODIFICATION
  }
}
