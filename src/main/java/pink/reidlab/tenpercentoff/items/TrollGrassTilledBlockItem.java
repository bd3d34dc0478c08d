/*
 * Troll grass block item for the tilled block, keeping the ascending drop behaviour.
 */
package pink.reidlab.tenpercentoff.items;

import pink.reidlab.tenpercentoff.AllBlocks;

public class TrollGrassTilledBlockItem extends TrollGrassBlockItem {
    public TrollGrassTilledBlockItem(Properties properties) {
        super(AllBlocks.TROLL_GRASS_TILLED.get(), properties);
    }
}
