/*
 * Troll grass block item for the spoilt block, keeping the ascending drop behaviour.
 */
package pink.reidlab.tenpercentoff.items;

import pink.reidlab.tenpercentoff.AllBlocks;

public class TrollGrassSpoiltBlockItem extends TrollGrassBlockItem {
    public TrollGrassSpoiltBlockItem(Properties properties) {
        super(AllBlocks.TROLL_GRASS_SPOILT.get(), properties);
    }
}
