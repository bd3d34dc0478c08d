/*
 * A block entity that stores single items frozen in ice, each paired with a random render offset.
 * addItem takes one item from the player's stack and records its offset. It then marks the entity
 * changed and sends a block update, so clients receive the full saved tag through getUpdateTag and
 * getUpdatePacket. saveAdditional and loadAdditional write and read the two lists as parallel NBT
 * lists matched by index. tick counts consecutive empty ticks and swaps the block for vanilla ice
 * once the count passes 20. Every mutation must keep itemsContained and itemLocations the same
 * length and aligned by index.
 */
package pink.reidlab.tenpercentoff.blocks.entities;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Clearable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import pink.reidlab.tenpercentoff.AllBlockEntityTypes;
import pink.reidlab.tenpercentoff.blocks.entities.serializables.ItemLocation;
import pink.reidlab.tenpercentoff.blocks.entities.util.TickableBlockEntity;

/**
 * Holds up to six single-item stacks frozen in ice, each paired by index with a random render
 * offset; turns back into plain ice once empty for over 20 ticks.
 */
public class RareIceBlockEntity extends BlockEntity implements TickableBlockEntity, Clearable {
    /**
     * Capacity is checked only in addItem; loadAdditional adds whatever entries the tag holds.
     */
    private static final int MAX_ITEMS = 6;
    private static final String NBT_KEY_ITEMS = "items";
    private static final String NBT_KEY_ITEM_LOCATIONS = "itemLocations";
    private static final String NBT_KEY_DELAY = "delay";

    /**
     * One random source shared by all instances, used only to pick item offsets.
     */
    private static final RandomSource RANDOM = RandomSource.create();

    /**
     * Entry i here is drawn at itemLocations entry i. The getters hand out these live lists, so
     * any caller that changes one must change the other in step.
     */
    private final NonNullList<ItemStack> itemsContained;
    private final List<ItemLocation> itemLocations;

    /**
     * Counts consecutive ticks with no items, and is saved so the countdown survives a reload.
     */
    private int delay = 0;

    public RareIceBlockEntity(BlockPos pos, BlockState blockState) {
        super(AllBlockEntityTypes.RARE_ICE.get(), pos, blockState);

        itemsContained = NonNullList.create();
        itemLocations = new ArrayList<>();
    }

    public NonNullList<ItemStack> getItemsContained() {
        return itemsContained;
    }

    public List<ItemLocation> getItemLocations() {
        return itemLocations;
    }

    /**
     * Clears both lists together to keep them aligned.
     */
    @Override
    public void clearContent() {
        itemsContained.clear();
        itemLocations.clear();
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet carries the tag from getUpdateTag, so clients get the same data that is saved
        // to disk.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public @Nonnull CompoundTag getUpdateTag(@Nonnull HolderLookup.Provider pRegistries) {
        // saveWithoutMetadata runs saveAdditional, so the client copy includes the items, their
        // locations and the delay.
        return this.saveWithoutMetadata(pRegistries);
    }

    @Override
    protected void loadAdditional(@Nonnull CompoundTag tag, @Nonnull HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        // A missing key reads as 0, which restarts the empty countdown.
        this.delay = tag.getInt(NBT_KEY_DELAY);

        // Clearing first means an update from the server replaces the client's lists instead of
        // appending to them.
        itemsContained.clear();
        itemLocations.clear();

        ListTag itemsTag = tag.getList(NBT_KEY_ITEMS, Tag.TAG_COMPOUND);
        ListTag itemLocationsTag = tag.getList(NBT_KEY_ITEM_LOCATIONS, Tag.TAG_COMPOUND);
        // The loop length comes from the items list, and the locations list is read at the same
        // index. This relies on saveAdditional always writing both lists with equal length.
        for (int i = 0; i < itemsTag.size(); ++i) {
            CompoundTag compoundItemsTag = itemsTag.getCompound(i);
            CompoundTag compoundLocationsTag = itemLocationsTag.getCompound(i);

            // A stack that cannot be parsed still gets an EMPTY entry, so the index pairing with
            // its location is kept.
            ItemStack stack = ItemStack.parse(registries, compoundItemsTag).orElse(ItemStack.EMPTY);
            itemsContained.add(stack);
            itemLocations.add(ItemLocation.fromTag(compoundLocationsTag));
        }
    }

    @Override
    protected void saveAdditional(@Nonnull CompoundTag tag, @Nonnull HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);

        tag.putInt(NBT_KEY_DELAY, this.delay);

        ListTag itemsTag = new ListTag();
        ListTag itemLocationsTag = new ListTag();
        // Walks the locations list and reads itemsContained at the same index.
        for (int i = 0; i < itemLocations.size(); ++i) {
            ItemLocation itemLocation = itemLocations.get(i);
            ItemStack itemStack = itemsContained.get(i);

            // Empty stacks are dropped together with their location. For example, items [A, empty,
            // B] save as two entries and reload as [A, B].
            if (!itemStack.isEmpty()) {
                CompoundTag compoundItemsTag = (CompoundTag) itemStack.save(registries);
                itemsTag.add(compoundItemsTag);

                CompoundTag compoundLocationsTag = new CompoundTag();
                itemLocation.toTag(compoundLocationsTag);
                itemLocationsTag.add(compoundLocationsTag);
            }
        }

        tag.put(NBT_KEY_ITEMS, itemsTag);
        tag.put(NBT_KEY_ITEM_LOCATIONS, itemLocationsTag);
    }

    @Override
    public void tick() {
        // After the last item goes, delay reaches 21 on the 21st tick, and only then does the
        // block become ice. Holding any item resets the count.
        if (itemsContained.isEmpty()) {
            delay++;
            if (delay > 20) {
                // Replaces this block with plain ice, then marks this entity removed so it stops
                // ticking.
                getLevel().setBlockAndUpdate(getBlockPos(), Blocks.ICE.defaultBlockState());
                this.setRemoved();
            }
        }
        else {
            delay = 0;
        }
    }

    /**
     * With doIt false, the method reports whether an item would be accepted but changes nothing.
     * It returns SUCCESS when there is room and the stack is non-empty, and CONSUME otherwise.
     */
    public InteractionResult addItem(Level level, ItemStack itemStack, Player player, boolean doIt) {
        // accepts an item while fewer than MAX_ITEMS are held
        if (getItemsContained().size() < MAX_ITEMS && itemStack.getCount() >= 1) {
            if (doIt) {
                // split(1) takes one item out of the caller's stack, so the held stack shrinks by
                // one.
                getItemsContained().add(itemStack.split(1));
                // Offsets are fractions of the block: x and z fall in 0.1 to 0.9, y in 0.1 to
                // 0.8.
                getItemLocations().add(new ItemLocation(
                        RANDOM.nextDouble() * 0.8 + 0.1, // x
                        RANDOM.nextDouble() * 0.7 + 0.1, // y
                        RANDOM.nextDouble() * 0.8 + 0.1
                ));
                // Flags the chunk so the new contents are saved.
                setChanged();
                // Updates neighbours and notifies clients, which then receive the update packet
                // above.
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
            // The sound plays only when this runs on the client with a player, and it plays even
            // when doIt is false.
            if (player != null && level.isClientSide()) {
                player.playSound(SoundEvents.CORAL_BLOCK_BREAK, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        }
        // Returned both when the ice is full and when the offered stack is empty.
        return InteractionResult.CONSUME;
    }
}
