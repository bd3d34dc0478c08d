package pink.reidlab.tenpercentoff.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block; everything it does comes from its properties and tags.
 */
public class StartPosBlock extends Block {

    /**
     * Properties come from the caller; nothing is added or overridden here.
     */
    public StartPosBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

}
