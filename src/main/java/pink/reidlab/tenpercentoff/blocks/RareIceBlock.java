/*
 * Defines the rare ice block. Each placed block gets a RareIceBlockEntity, which holds the frozen
 * items. Ticking is handed to TickableBlockEntity, which ticks only on the server. Faces that
 * touch ice or rare ice are not drawn, so joined ice and rare ice render without faces between
 * them.
 */
package pink.reidlab.tenpercentoff.blocks;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import pink.reidlab.tenpercentoff.blocks.entities.RareIceBlockEntity;
import pink.reidlab.tenpercentoff.blocks.entities.util.TickableBlockEntity;

/**
 * Ice with items frozen in it, kept by its block entity.
 */
public class RareIceBlock extends Block implements EntityBlock {
    public RareIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The level calls this for each position that holds this block, and the new entity starts with
     * no items.
     */
    @Override
    public BlockEntity newBlockEntity(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new RareIceBlockEntity(pos, state);
    }

    /**
     * Returns the same ticker whatever type is passed. On the client the helper gives null, so
     * nothing ticks there. On the server it casts the entity to TickableBlockEntity, so
     * RareIceBlockEntity must implement it or the cast fails.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(@Nonnull Level level, @Nonnull BlockState state, @Nonnull BlockEntityType<T> type) {
        return TickableBlockEntity.getTickerHelper(level);
    }

    /**
     * Returns true to hide the face of this block that points toward adjacentState.
     */
    @Override
    public boolean skipRendering(@Nonnull BlockState thisState, @Nonnull BlockState adjacentState, @Nonnull Direction direction) {
        // Hides a face against ice or other rare ice, as the ice mixin does from the other side.
        return adjacentState.is(this) || adjacentState.is(Blocks.ICE);
    }
}
