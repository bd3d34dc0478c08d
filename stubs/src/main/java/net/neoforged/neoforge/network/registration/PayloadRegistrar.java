// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
  public static final Map<CustomPacketPayload.Type<?>, Registration<?>> PLAY_TO_CLIENT = new LinkedHashMap<>();

  public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
      StreamCodec<? super FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
    // A repeated type silently replaces the earlier entry, whereas NeoForge rejects duplicate
    // payload registrations.
    PLAY_TO_CLIENT.put(type, new Registration<>(codec, handler));
    return this;
  }

  public record Registration<T extends CustomPacketPayload>(StreamCodec<? super FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {}
}
