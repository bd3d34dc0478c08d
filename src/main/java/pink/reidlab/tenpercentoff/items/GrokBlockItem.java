/*
 * Block item that places the Grok block from AllBlocks, with default item properties.
 */
package pink.reidlab.tenpercentoff.items;

import net.minecraft.world.item.BlockItem;

import pink.reidlab.tenpercentoff.AllBlocks;

public class GrokBlockItem extends BlockItem {
    public GrokBlockItem() {
        super(AllBlocks.GROK_BLOCK.get(), new Properties());
    }
}
