/*
 * Makes ice skip drawing faces that touch the same block or the mod's rare ice. This override
 * replaces the skipRendering that ice would otherwise use.
 */
package pink.reidlab.tenpercentoff.mixin;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

import pink.reidlab.tenpercentoff.AllBlocks;

@Mixin(IceBlock.class)
public abstract class IceCullingMixin extends Block {
    /**
     * Needed only because Block has no no-argument constructor. The mixin is merged into IceBlock
     * and is never constructed.
     */
    public IceCullingMixin(Properties properties) {
        super(properties);
    }

    @Override
    public boolean skipRendering(@Nonnull BlockState thisState, @Nonnull BlockState adjacentState, @Nonnull Direction direction) {
        return adjacentState.is(thisState.getBlock()) || adjacentState.is(AllBlocks.RARE_ICE.get());
    }
}
