// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.PacketFlow;

public interface IPayloadContext {
  void enqueueWork(Runnable work);

  PacketFlow flow();
}
