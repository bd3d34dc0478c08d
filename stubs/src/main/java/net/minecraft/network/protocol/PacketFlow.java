// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.network.protocol;

public enum PacketFlow {
  CLIENTBOUND;

  public boolean isClientbound() { return this == CLIENTBOUND; }
}
