package pink.reidlab.tenpercentoff.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import pink.reidlab.tenpercentoff.AllBlocks;
import pink.reidlab.tenpercentoff.blocks.entities.RareIceBlockEntity;

/**
 * Listeners here are subscribed automatically under the mod id.
 */
@EventBusSubscriber(modid = "tenpercentoff")
public class RareIceHandler {
    /**
     * Right-clicking ice or rare ice with an item, without sneaking, freezes one of the item into
     * it; plain ice becomes rare ice first.
     */
    @SubscribeEvent
    public static void freezeItem(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        Player player = event.getEntity();
        ItemStack heldItem = event.getItemStack();

        boolean isIce = state.is(Blocks.ICE);
        // All checks come before the block changes, so a refused click leaves plain ice as it was.
        if (!(isIce || state.is(AllBlocks.RARE_ICE.get())) || heldItem.isEmpty() || player.isShiftKeyDown()) {
            return;
        }
        if (isIce) {
            level.setBlockAndUpdate(pos, AllBlocks.RARE_ICE.get().defaultBlockState());
        }
        if (level.getBlockEntity(pos) instanceof RareIceBlockEntity rareIce) {
            // A creative player's stack is left whole; the item comes from a copy.
            ItemStack stack = player.isCreative() ? heldItem.copy() : heldItem;
            // Cancelling stops the item's own use on the block; the click's result is whatever
            // addItem returns.
            event.setCanceled(true);
            // The last argument is true only on the server.
            event.setCancellationResult(rareIce.addItem(level, stack, player, !level.isClientSide()));
        }
    }
}
