// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

// Encodes a payload with its registered codec, decodes it and hands it to its handler on the one
// client here.
public class PacketDistributor {
  private static final IPayloadContext CLIENT_CONTEXT = new IPayloadContext() {
    // Runs the work at once on the calling thread, where NeoForge queues it for the main thread.
    @Override
    public void enqueueWork(Runnable work) { work.run(); }

    @Override
    public PacketFlow flow() { return PacketFlow.CLIENTBOUND; }
  };

  /**
   * The player is ignored; every payload reaches the single local handler.
   */
  public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { deliver(payload); }

  public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
    // Delivers once per player in the level, tracking or not, so the handler runs that many times.
    for (ServerPlayer player : ((ServerLevel) entity.level()).players()) { sendToPlayer(player, payload); }
  }

  @SuppressWarnings("unchecked")
  private static <T extends CustomPacketPayload> void deliver(T payload) {
    PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PLAY_TO_CLIENT.get(payload.type());
    FriendlyByteBuf buffer = new FriendlyByteBuf();
    registration.codec().encode(buffer, payload);
    registration.handler().accept(registration.codec().decode(buffer), CLIENT_CONTEXT);
  }
}
