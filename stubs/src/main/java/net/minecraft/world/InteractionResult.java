// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world;

public enum InteractionResult {
  SUCCESS, CONSUME, PASS;

  public static InteractionResult sidedSuccess(boolean isClientSide) { return isClientSide ? SUCCESS : CONSUME; }
}
