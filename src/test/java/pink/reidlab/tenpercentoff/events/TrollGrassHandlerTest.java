/*
 * Tests troll grass across its handlers. Dropped troll grass and spoilt troll grass are swapped
 * for ascending items that rise until they are removed at or above y 500. A hoe tills troll grass
 * into a tilled block that drops spoilt troll grass. The tests also cover the world-gen feature
 * and its biome modifier, the block tags written by a data run, and the grass tint handlers for
 * block and item.
 */
package pink.reidlab.tenpercentoff.events;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import pink.reidlab.tenpercentoff.*;
import pink.reidlab.tenpercentoff.entities.AscendingItemEntity;
import pink.reidlab.tenpercentoff.worldgen.*;
import standin.Launcher;

class TrollGrassHandlerTest extends ServerTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Finds an ascending item in a tall box around the origin. get(0) throws if there is none.
     */
    private AscendingItemEntity ascending() {
        return level.getEntitiesOfClass(AscendingItemEntity.class, new AABB(-9, 0, -9, 9, 999, 9)).get(0);
    }

    @Test
    void droppedTrollGrassFloatsAwayAndAHoeTillsIt() {
        ItemStack stack = new ItemStack(AllItems.TROLL_GRASS.get(), 5);
        // addFreshEntity returns false because the plain item entity is refused. An
        // AscendingItemEntity carrying the very same stack takes its place.
        assertFalse(level.addFreshEntity(new ItemEntity(level, 0, 64, 0, stack)));
        AscendingItemEntity ascending = ascending();
        assertSame(stack, ascending.getItem());
        server.tickServer();
        // One tick after it is spawned, the upward speed is exactly 0.05 blocks per tick.
        assertEquals(0.05, ascending.getDeltaMovement().y);
        // Each tick must raise the item until it is removed. From y 64 at a steady 0.05, reaching
        // 500 would take 8720 ticks, so to finish within 1000 ticks the speed has to grow.
        for (int tick = 0; tick < 1000 && !ascending.isRemoved(); tick++) {
            double y = ascending.getY();
            server.tickServer();
            assertTrue(ascending.isRemoved() || ascending.getY() > y);
        }
        assertTrue(ascending.isRemoved() && ascending.getY() >= 500);

        ItemEntity spoilt = new ItemEntity(level, 0, 64, 0, new ItemStack(AllItems.TROLL_GRASS_SPOILT.get()));
        // Spoilt troll grass is let into the level (true), then swapped out on its first tick.
        assertTrue(level.addFreshEntity(spoilt));
        server.tickServer();
        assertTrue(spoilt.isRemoved());
        assertSame(spoilt.getItem(), ascending().getItem());

        level.setBlockAndUpdate(POS, AllBlocks.TROLL_GRASS.get().defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_HOE));
        // Right-clicking with a hoe is cancelled, tills the block, and costs the hoe one point of
        // durability.
        assertTrue(NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS)).isCanceled());
        assertTrue(level.getBlockState(POS).is(AllBlocks.TROLL_GRASS_TILLED.get()));
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getDamageValue());
        // The tilled block's loot is exactly one spoilt troll grass.
        List<ItemStack> drops = AllBlocks.TROLL_GRASS_TILLED.get().getDrops(level.getBlockState(POS), new LootParams.Builder(level));
        assertTrue(drops.size() == 1 && drops.get(0).is(AllItems.TROLL_GRASS_SPOILT.get()));
    }

    @Test
    void theFeatureReplacesGrassOnlyAndTheModifierAddsItInTheAddPhaseOnly() {
        level.setBlockAndUpdate(POS, Blocks.GRASS_BLOCK.defaultBlockState());
        // The origin is one above POS because the feature checks the block below its origin. A
        // second placement finds troll grass rather than grass and returns false.
        assertTrue(AllFeatures.TROLL_GRASS_REPLACEMENT.get().place(new FeaturePlaceContext<>(level, new BlockPos(0, 65, 0))));
        assertTrue(level.getBlockState(POS).is(AllBlocks.TROLL_GRASS.get()));
        assertFalse(AllFeatures.TROLL_GRASS_REPLACEMENT.get().place(new FeaturePlaceContext<>(level, new BlockPos(0, 65, 0))));

        Holder<PlacedFeature> feature = Holder.direct(new PlacedFeature());
        ModifiableBiomeInfo.BiomeInfo.Builder builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
        // The list is read before either modify call and is expected to show later additions.
        List<Holder<PlacedFeature>> topLayer = builder.getGenerationSettings().getFeatures(GenerationStep.Decoration.TOP_LAYER_MODIFICATION);
        // The REMOVE phase adds nothing. ADD puts exactly this feature into the top-layer step.
        new TrollGrassReplacementBiomeModifier(feature).modify(Holder.direct(new Biome()), BiomeModifier.Phase.REMOVE, builder);
        assertTrue(topLayer.isEmpty());
        new TrollGrassReplacementBiomeModifier(feature).modify(Holder.direct(new Biome()), BiomeModifier.Phase.ADD, builder);
        assertEquals(List.of(feature), topLayer);
    }

    @Test
    void theDataRunWritesTheBlockTags(@TempDir Path output) throws Exception {
        // Runs the launcher in data mode into a temporary folder, which fires gatherData and the
        // block tag provider.
        Launcher.main(new String[] {"data", output.toString()});
        Path tags = output.resolve("data/minecraft/tags/block");
        String dirt = Files.readString(tags.resolve("dirt.json"));
        String spawn = Files.readString(tags.resolve("valid_spawn.json"));
        // Both troll grass blocks go into minecraft:dirt. Only plain troll grass is a valid spawn
        // block. The tilled block joins the c villager_farmlands tag.
        assertTrue(dirt.contains("\"tenpercentoff:troll_grass\"") && dirt.contains("\"tenpercentoff:troll_grass_spoilt\""));
        assertTrue(spawn.contains("\"tenpercentoff:troll_grass\"") && !spawn.contains("spoilt"));
        assertTrue(Files.readString(output.resolve("data/c/tags/block/villager_farmlands.json")).contains("\"tenpercentoff:troll_grass_tilled\""));
    }

    @Test
    void theTintIsTheLevelsGrassColourOrTheDefaultWithoutOne() {
        // The block tint is the level's grass colour at the position. With no level or position it
        // falls back to the default grass colour, and the item tint gives that default.
        level.grassColor = 0x4A7F2C;
        assertEquals(0x4A7F2C, Launcher.blockColors.handlers.get(AllBlocks.TROLL_GRASS.get()).getColor(null, level, POS, 0));
        assertEquals(GrassColor.getDefaultColor(), Launcher.blockColors.handlers.get(AllBlocks.TROLL_GRASS.get()).getColor(null, null, null, 0));
        assertEquals(GrassColor.getDefaultColor(), Launcher.itemColors.handlers.get(AllItems.TROLL_GRASS.get()).getColor(null, 0));
    }
}
