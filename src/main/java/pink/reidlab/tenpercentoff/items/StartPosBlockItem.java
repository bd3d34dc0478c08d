package pink.reidlab.tenpercentoff.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

import pink.reidlab.tenpercentoff.AllBlocks;

public class StartPosBlockItem extends BlockItem {
    public StartPosBlockItem() {
        // Binds the item to the registered start position block, so the block must be registered
        // first.
        super(AllBlocks.START_POS.get(), new Item.Properties());
    }
}
