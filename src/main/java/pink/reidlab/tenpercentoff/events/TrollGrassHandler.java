/*
 * Server-side handlers for troll grass. Any troll grass item entity that joins a level is
 * cancelled and replaced by an AscendingItemEntity with the same stack, position, motion and
 * pickup state, so the item floats away. Right-clicking a troll grass or spoilt troll grass block
 * with a hoe turns it into tilled troll grass. The tilled block then drops spoilt troll grass. The
 * hoe loses one point of durability outside creative mode.
 */
package pink.reidlab.tenpercentoff.events;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import pink.reidlab.tenpercentoff.AllBlocks;
import pink.reidlab.tenpercentoff.AllEntityTypes;
import pink.reidlab.tenpercentoff.AllItems;
import pink.reidlab.tenpercentoff.entities.AscendingItemEntity;

@EventBusSubscriber(modid = "tenpercentoff")
public class TrollGrassHandler {
    /**
     * Determines whether an entity should be replaced with an {@link AscendingItemEntity}.
     */
    private static boolean shouldHijack(EntityJoinLevelEvent event) {
        // Leaving out AscendingItemEntity stops the replacement added in onItemSpawn from being
        // replaced again when it joins the level.
        return event.getEntity() instanceof ItemEntity entity
                && !(entity instanceof AscendingItemEntity)
                && !event.getLevel().isClientSide()
                && entity.getItem().getItem() == AllItems.TROLL_GRASS.get();
    }

    @SubscribeEvent
    public static void onItemSpawn(EntityJoinLevelEvent event) {
        if (!shouldHijack(event)) return;
        // Cancelling the join means the original item entity never enters the level.
        event.setCanceled(true);

        // convert entity
        ItemEntity itemEntity = (ItemEntity) event.getEntity();
        // The same stack object is moved into the new entity.
        ItemStack itemStack = itemEntity.getItem();
        AscendingItemEntity ascending = new AscendingItemEntity(AllEntityTypes.ASCENDING_ITEM.get(), event.getLevel());
        ascending.setPos(itemEntity.getX(), itemEntity.getY(), itemEntity.getZ());
        ascending.setItem(itemStack);
        ascending.setDeltaMovement(itemEntity.getDeltaMovement());
        // Any pickup delay becomes 40 ticks, and an item with no delay stays at 0.
        ascending.setPickUpDelay(itemEntity.hasPickUpDelay() ? 40 : 0);
        event.getLevel().addFreshEntity(ascending);
    }

    @SubscribeEvent
    public static InteractionResult tillBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();

        if (state.getBlock() == AllBlocks.TROLL_GRASS.get() || state.getBlock() == AllBlocks.TROLL_GRASS_SPOILT.get()) {
            ItemStack heldItem = player.getItemInHand(hand);
            if (heldItem.is(ItemTags.HOES)) {
                // Cancelled on both client and server so vanilla hoe handling does not also run.
                event.setCanceled(true);
                // The block change and hoe damage happen only on the server; the client still
                // cancels and plays the sound.
                if (!level.isClientSide()) {
                    level.setBlockAndUpdate(pos, AllBlocks.TROLL_GRASS_TILLED.get().defaultBlockState());
                    if (!player.isCreative()) {
                        heldItem.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
                    }
                }
                // Passing the player lets the client play the sound for that player while the
                // server sends it to everyone else.
                level.playSound(player, pos, SoundEvents.HOE_TILL, SoundSource.BLOCKS, 1.0F, 1.0F);
                // Gives SUCCESS on the client, so the hand swings, and CONSUME on the server.
                event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide()));
                return InteractionResult.sidedSuccess(level.isClientSide());
            }
        }
        // Clicks on other blocks or with other items leave the event untouched.
        return InteractionResult.PASS;
    }
}
