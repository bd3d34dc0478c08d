/*
 * Draws rare ice contents on the client. On each render call it pairs the i-th contained stack
 * with the i-th stored location. It moves the pose to that point inside the block and draws the
 * stack at 0.4 scale with the block's own light and overlay. Items and locations come from the
 * block entity as two parallel lists, so they must stay aligned.
 */
package pink.reidlab.tenpercentoff.blocks.entities;

import java.util.List;

import javax.annotation.Nonnull;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import pink.reidlab.tenpercentoff.blocks.entities.serializables.ItemLocation;

/**
 * Draws each frozen item, scaled down, at its location inside the block.
 */
@OnlyIn(Dist.CLIENT)
public class RareIceBlockEntityRenderer implements BlockEntityRenderer<RareIceBlockEntity> {
    /**
     * At 0.4, an item model one block across is drawn two fifths of a block across.
     */
    private static final float ITEM_SCALE = 0.4f;

    /**
     * Taken once from the provider context and reused for every render call.
     */
    private final ItemRenderer itemRenderer;

    public RareIceBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void render(@Nonnull RareIceBlockEntity blockEntity, float partialTick, @Nonnull PoseStack poseStack,
            @Nonnull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        List<ItemStack> items = blockEntity.getItemsContained();
        List<ItemLocation> locations = blockEntity.getItemLocations();
        // The loop runs over the items and reads locations by the same index. There must be at
        // least as many locations as items, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < items.size(); ++i) {
            ItemLocation location = locations.get(i);
            // Pushing and popping the pose for each item means one item's translate and scale
            // never add onto the next item's.
            poseStack.pushPose();
            // Translating before scaling keeps the location in block units, so only the model
            // shrinks. For example, a location of (0.5, 0.3, 0.5) is not itself scaled down to 0.4
            // of those values.
            poseStack.translate(location.x(), location.y(), location.z());
            poseStack.scale(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);
            // FIXED is the display context used for item frames. The final 0 is the seed passed to
            // the model.
            itemRenderer.renderStatic(items.get(i), ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack,
                    bufferSource, blockEntity.getLevel(), 0);
            poseStack.popPose();
        }
    }
}
