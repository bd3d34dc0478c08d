package pink.reidlab.tenpercentoff.blocks.entities.util;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

/**
 * A block entity that runs its own tick() on the server.
 */
public interface TickableBlockEntity {
    void tick();

    /**
     * A ticker for a block whose block entity is tickable; clients get none.
     */
    @Nullable
    static <T extends BlockEntity> BlockEntityTicker<T> getTickerHelper(Level level) {
        // Clients get no ticker, so tick() runs only on the server. A block entity that does not
        // implement this interface fails the cast.
        return level.isClientSide() ? null : (level0, pos, state, blockEntity) -> ((TickableBlockEntity) blockEntity).tick();
    }
}
