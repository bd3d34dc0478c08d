// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
  public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
  private final BlockState defaultBlockState = new BlockState(this);

  public Block(BlockBehaviour.Properties properties) {}
  public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
    return new VoxelShape(List.of(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
  }
  public final BlockState defaultBlockState() { return defaultBlockState; }

  @Override
  public Item asItem() { return Item.BY_BLOCK.get(this); }
}
