/*
 * A block type with no behaviour of its own; everything comes from the properties given to its
 * constructor.
 */
package pink.reidlab.tenpercentoff.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrokBlock extends Block {

    public GrokBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

}
