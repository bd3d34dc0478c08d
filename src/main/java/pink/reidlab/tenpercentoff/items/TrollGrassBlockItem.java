/*
 * Block items for the troll grass family whose dropped stacks are carried by AscendingItemEntity
 * instead of a plain ItemEntity. createEntity builds that entity directly. onEntityItemUpdate
 * swaps any plain item entity holding the stack for one on its next server tick. The subclasses
 * reuse this behaviour by passing a different block.
 */
package pink.reidlab.tenpercentoff.items;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import pink.reidlab.tenpercentoff.AllBlocks;
import pink.reidlab.tenpercentoff.AllEntityTypes;
import pink.reidlab.tenpercentoff.entities.AscendingItemEntity;

public class TrollGrassBlockItem extends BlockItem {

    /**
     * Lets subclasses supply their own block while keeping the entity swap.
     */
    public TrollGrassBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    public TrollGrassBlockItem(Properties properties) {
        this(AllBlocks.TROLL_GRASS.get(), properties);
    }

    @Override
    public boolean onEntityItemUpdate(@Nonnull ItemStack stack, @Nonnull ItemEntity entity) {
        // The type check stops the replacement from being replaced again on each tick.
        if (!(entity instanceof AscendingItemEntity)) {
            Level level = entity.level();
            if (!level.isClientSide) {
                AscendingItemEntity floatingEntity = new AscendingItemEntity(AllEntityTypes.ASCENDING_ITEM.get(), level);
                floatingEntity.setPos(entity.getX(), entity.getY(), entity.getZ());
                floatingEntity.setItem(entity.getItem());
                floatingEntity.setDeltaMovement(entity.getDeltaMovement());
                // Any remaining pickup delay becomes a flat 40 ticks. An entity with no delay gets
                // 0, so an item that could already be picked up stays that way.
                floatingEntity.setPickUpDelay(entity.hasPickUpDelay() ? 40 : 0);
                // The old entity is discarded before the new one is added, so the two are not in
                // the level at the same time.
                entity.discard();
                level.addFreshEntity(floatingEntity);
            }
            // Returning true skips the normal item-entity update for this tick, on the client as
            // well, where no swap happens.
            return true;
        } else {
            return false; // If this is a floating entity, do nothing
        }
    }

    @Nullable
    @Override
    public Entity createEntity(@Nonnull Level level, @Nonnull Entity location, @Nonnull ItemStack itemstack) {
        // Null here means the client makes no replacement. The server creates the ascending
        // entity.
        if (level.isClientSide) return null;

        AscendingItemEntity entity = new AscendingItemEntity(level, 
                location.getX(), location.getY(), location.getZ(), itemstack);
        entity.setDefaultPickUpDelay();
        
        return entity;
    }
}
