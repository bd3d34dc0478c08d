/*
 * Generates block tag data for the three grass-family blocks, putting each into the vanilla and
 * NeoForge tags that give it the behaviour of the block it copies. The grass block gets the spawn
 * tags and the dirt-like tags. The spoilt block gets only the dirt-like tags, and the tilled block
 * gets the farmland, shovel and dripstone tags.
 */
package pink.reidlab.tenpercentoff;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import pink.reidlab.tenpercentoff.blocks.TrollGrassBlock;
import pink.reidlab.tenpercentoff.blocks.TrollGrassSpoiltBlock;
import pink.reidlab.tenpercentoff.blocks.TrollGrassTilledBlock;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, ExistingFileHelper existingFileHelper) {
        super(output, provider, "tenpercentoff", existingFileHelper);
    }

    @Override
    protected void addTags(@Nonnull HolderLookup.Provider provider) {
        // Holders are resolved here, so block registration must have run before data generation
        // calls this method.
        TrollGrassBlock troll_grass = AllBlocks.TROLL_GRASS.get();
        TrollGrassSpoiltBlock troll_grass_spoilt = AllBlocks.TROLL_GRASS_SPOILT.get();

        // These spawn tags let animals and the player spawn on troll grass as they do on vanilla
        // grass. The spoilt block is left out, so nothing spawns on it naturally.
        for (TagKey<Block> key : List.of(
                BlockTags.VALID_SPAWN,
                BlockTags.ANIMALS_SPAWNABLE_ON,
                BlockTags.RABBITS_SPAWNABLE_ON,
                BlockTags.FOXES_SPAWNABLE_ON,
                BlockTags.WOLVES_SPAWNABLE_ON,
                BlockTags.PARROTS_SPAWNABLE_ON,
                BlockTags.MOOSHROOMS_SPAWNABLE_ON,
                BlockTags.GOATS_SPAWNABLE_ON
        )) {
            tag(key).add(troll_grass);
        }

        for (TagKey<Block> key : List.of(
                BlockTags.DIRT,
                BlockTags.ENDERMAN_HOLDABLE,
                BlockTags.BAMBOO_PLANTABLE_ON,
                BlockTags.BIG_DRIPLEAF_PLACEABLE,
                BlockTags.MOSS_REPLACEABLE,
                BlockTags.AZALEA_GROWS_ON,
                BlockTags.CONVERTABLE_TO_MUD,
                BlockTags.DEAD_BUSH_MAY_PLACE_ON,
                BlockTags.MINEABLE_WITH_SHOVEL
        )) {
            // The shovel tag appears here and again for the tilled block; both calls add to the
            // same builder, so that tag ends up holding all three blocks.
            tag(key)
                    .add(troll_grass)
                    .add(troll_grass_spoilt);
        }

        TrollGrassTilledBlock troll_grass_tilled = AllBlocks.TROLL_GRASS_TILLED.get();
        // The villager farmland tag lets farmer villagers treat the tilled block as a farm plot.
        for (TagKey<Block> key : List.of(
                Tags.Blocks.VILLAGER_FARMLANDS,
                BlockTags.MINEABLE_WITH_SHOVEL,
                BlockTags.DRIPSTONE_REPLACEABLE
        )) {
            tag(key).add(troll_grass_tilled);
        }
    }
}
