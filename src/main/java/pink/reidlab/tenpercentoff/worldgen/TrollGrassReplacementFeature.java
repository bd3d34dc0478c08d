package pink.reidlab.tenpercentoff.worldgen;

import javax.annotation.Nonnull;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import pink.reidlab.tenpercentoff.AllBlocks;

/**
 * Turns the grass block under the placement origin into troll grass.
 */
public class TrollGrassReplacementFeature extends Feature<NoneFeatureConfiguration> {
    public TrollGrassReplacementFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * Returns whether a grass block was replaced; anything else is left alone.
     */
    @Override
    public boolean place(@Nonnull FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        // The origin is the surface position, so the grass lies one block below: an origin at y 65
        // changes y 64.
        BlockPos below = context.origin().below();
        // Troll grass already there is not grass, so a second run on the same spot returns false.
        if (!level.getBlockState(below).is(Blocks.GRASS_BLOCK)) {
            return false;
        }
        // Sends the change to clients without updating neighbours.
        return level.setBlock(below, AllBlocks.TROLL_GRASS.get().defaultBlockState(), Block.UPDATE_CLIENTS);
    }
}
