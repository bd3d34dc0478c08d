// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class BlockBehaviour {
  /**
   * Always empty, where the game rolls the block's loot table.
   */
  public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(); }
  public boolean skipRendering(BlockState state, BlockState adjacentState, Direction direction) { return false; }

  public static class Properties {
    public static Properties of() { return new Properties(); }
    public static Properties ofFullCopy(Block block) { return new Properties(); }
    public Properties noOcclusion() { return this; }
    public Properties strength(float strength) { return this; }
  }
}
