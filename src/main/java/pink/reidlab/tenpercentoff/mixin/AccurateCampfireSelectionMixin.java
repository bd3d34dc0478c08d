/*
 * Replaces the campfire's outline shape with a fixed union of boxes that follows the logs. The
 * injection runs before vanilla getShape and cancels it, so every campfire state, lit or unlit and
 * facing any direction, gets the same shape.
 */
package pink.reidlab.tenpercentoff.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CampfireBlock.class)
public class AccurateCampfireSelectionMixin {
    /**
     * Units are sixteenths of a block. Two logs lie along x at heights 3 to 7, two lie along z at
     * heights 0 to 4, and a base slab one unit high sits between them.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Block.box(0.0, 3.0, 1.0, 16.0, 7.0, 5.0),
            Block.box(0.0, 3.0, 11.0, 16.0, 7.0, 15.0),
            Block.box(1.0, 0.0, 0.0, 5.0, 4.0, 16.0),
            Block.box(11.0, 0.0, 0.0, 15.0, 4.0, 16.0),
            Block.box(5.0, 0.0, 0.0, 14.0, 1.0, 16.0)
    );

    @Inject(method="getShape", at=@At("HEAD"), cancellable = true)
    private void overrideSelectionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx, CallbackInfoReturnable<VoxelShape> cir) {
        cir.setReturnValue(SHAPE);
    }
}
