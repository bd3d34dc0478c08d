/*
 * Carries one entity id from server to client so that the client flags that sheep as skinned. The
 * codec writes the id as a VarInt. On receipt, handle queues the work on the main thread. For
 * clientbound traffic only, it looks up the id in the client's current level and sets the SKINNED
 * attachment to true.
 */
package pink.reidlab.tenpercentoff.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import pink.reidlab.tenpercentoff.AllAttachments;

/**
 * Packet to sync the Skinned attachment from server to client.
 */
public record SyncSkinnedPacket(int entityId) implements CustomPacketPayload {

    /**
     * Registry id "tenpercentoff:sync_skinned", which both sides must share to match this payload.
     */
    public static final CustomPacketPayload.Type<SyncSkinnedPacket> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("tenpercentoff", "sync_skinned"));

    /**
     * Encoder and decoder must read and write fields in the same order; with one VarInt field,
     * small ids take fewer bytes.
     */
    public static final StreamCodec<FriendlyByteBuf, SyncSkinnedPacket> STREAM_CODEC = StreamCodec.of(
            (buf, packet) -> buf.writeVarInt(packet.entityId),
            buf -> new SyncSkinnedPacket(buf.readVarInt())
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SyncSkinnedPacket msg, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Serverbound copies are ignored, so the handler acts only on the receiving client.
            if (context.flow().isClientbound()) {
                handleClientSide(msg, context);
            }
        });
    }

    /**
     * Kept separate and client-only so that Minecraft client classes are not touched on a
     * dedicated server.
     */
    @OnlyIn(Dist.CLIENT)
    private static void handleClientSide(SyncSkinnedPacket msg, IPayloadContext context) {
        Minecraft mc = Minecraft.getInstance();
        Level level = mc.level;
        // No level means the client is not in a world yet, so the update is dropped.
        if (level == null) return;

        Entity entity = level.getEntity(msg.entityId);
        // An unknown id or a non-sheep entity matches nothing, and the packet has no effect.
        if (entity instanceof Sheep sheep) {
            sheep.setData(AllAttachments.SKINNED.get(), true);
        }
    }
}
