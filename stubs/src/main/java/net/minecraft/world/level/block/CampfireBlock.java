// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.*;

public class CampfireBlock extends Block {
  public CampfireBlock(Properties properties) { super(properties); }
  public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return Block.box(0.0, 0.0, 0.0, 16.0, 7.0, 16.0);
  }
}
