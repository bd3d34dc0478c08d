// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world;

public enum InteractionHand {
  MAIN_HAND, OFF_HAND
}
