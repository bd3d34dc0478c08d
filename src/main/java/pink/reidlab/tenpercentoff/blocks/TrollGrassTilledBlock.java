/*
 * A farmland-style block whose drop list is replaced outright. Breaking it yields exactly one
 * spoilt troll grass item, whatever the loot table or loot parameters say.
 */
package pink.reidlab.tenpercentoff.blocks;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

import pink.reidlab.tenpercentoff.AllBlocks;

public class TrollGrassTilledBlock extends FarmBlock {
    public TrollGrassTilledBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Ignores the state and params and builds a fresh one-element list on every call.
     */
    @Override
    public @Nonnull List<ItemStack> getDrops(@Nonnull BlockState state, @Nonnull LootParams.Builder params) {
        return List.of(new ItemStack(AllBlocks.TROLL_GRASS_SPOILT.get()));
    }
}
