/*
 * Drives the rare ice handler through the event bus against a block at a fixed position. It covers
 * freezing one item per click, the six-item limit and where items sit, empty hands, sneaking and
 * creative mode, saving and loading, where the renderer draws items, and thawing back to ice.
 * ServerTest's setup runs first, then placeIce resets the position to plain ice before each test.
 */
package pink.reidlab.tenpercentoff.events;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.*;

import pink.reidlab.tenpercentoff.*;
import pink.reidlab.tenpercentoff.blocks.entities.RareIceBlockEntity;
import pink.reidlab.tenpercentoff.blocks.entities.serializables.ItemLocation;
import standin.Launcher;

class RareIceHandlerTest extends ServerTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeEach
    void placeIce() {
        level.setBlockAndUpdate(POS, Blocks.ICE.defaultBlockState());
    }

    /**
     * Returns the stack that is actually in the hand, so its count shows what the handler took.
     */
    private ItemStack hold(int count) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.LEATHER, count));
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    /**
     * post returns the event it was given, so callers can read whether it was cancelled and what
     * the result was.
     */
    private PlayerInteractEvent.RightClickBlock rightClick() {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS));
    }

    /**
     * Returns null while the position is still plain ice, which has no block entity.
     */
    private RareIceBlockEntity rareIce() {
        return (RareIceBlockEntity) level.getBlockEntity(POS);
    }

    @Test
    @SuppressWarnings("unchecked")
    void rightClickingIceFreezesOneItemThatTheRendererDraws() {
        // Three leather are held, and one click should take one, leaving 2.
        ItemStack held = hold(3);
        PlayerInteractEvent.RightClickBlock event = rightClick();
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertTrue(level.getBlockState(POS).is(AllBlocks.RARE_ICE.get()));
        assertEquals(2, held.getCount());
        assertEquals(1, rareIce().getItemsContained().size());

        // Builds the renderer from the provider registered for the rare ice type. The context's
        // item renderer records each draw, so the drawn pose can be compared with the stored
        // location.
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context();
        ((BlockEntityRendererProvider<RareIceBlockEntity>) Launcher.renderers.blockEntityRenderers.get(AllBlockEntityTypes.RARE_ICE.get()))
                .create(context).render(rareIce(), 0, new PoseStack(), null, 0, 0);
        ItemRenderer.Drawn drawn = context.getItemRenderer().drawn.get(0);
        ItemLocation location = rareIce().getItemLocations().get(0);
        assertTrue(drawn.stack().is(Items.LEATHER));
        // The drawn pose equals the stored location because render translates before it scales.
        assertEquals(new ItemLocation(drawn.pose().x(), drawn.pose().y(), drawn.pose().z()), location);
    }

    @Test
    void aFullBlockRefusesTheNextItemAndKeepsItsItemsInside() {
        // Starts with 64 leather. Ten rounds of six accepted items use 60, which leaves 4.
        ItemStack held = hold(64);
        for (int round = 0; round < 10; round++) {
            for (int i = 0; i < 6; i++) {
                rightClick();
            }
            // The seventh click is refused with CONSUME rather than SUCCESS, and takes no item, as
            // the final count of 4 shows.
            assertEquals(InteractionResult.CONSUME, rightClick().getCancellationResult());
            assertEquals(6, rareIce().getItemsContained().size());
            for (ItemLocation at : rareIce().getItemLocations()) {
                // Only x and z are checked against 0.1 to 0.9, which keeps items away from the
                // side faces. y is not bounded here.
                assertTrue(at.x() >= 0.1 && at.x() <= 0.9 && at.z() >= 0.1 && at.z() <= 0.9, at.toString());
            }
            // Empties the block so the next round starts from zero items. No server tick runs in
            // between, so the block cannot thaw.
            rareIce().clearContent();
        }
        assertEquals(4, held.getCount());
    }

    @Test
    void anEmptyHandOrSneakingChangesNothingAndACreativePlayerKeepsTheStack() {
        // The hand is still empty here, because hold has not been called yet.
        assertFalse(rightClick().isCanceled());
        ItemStack held = hold(3);
        player.setShiftKeyDown(true);
        assertFalse(rightClick().isCanceled());
        assertTrue(level.getBlockState(POS).is(Blocks.ICE));

        player.setShiftKeyDown(false);
        // In creative mode the click still freezes one item, but takes it from a copy, so the held
        // count stays at 3.
        player.creative = true;
        rightClick();
        assertEquals(3, held.getCount());
        assertEquals(1, rareIce().getItemsContained().size());
    }

    @Test
    void itemsAndLocationsSurviveASaveAndALoad() {
        hold(2);
        rightClick();
        rightClick();
        // Saves without id or position metadata and loads the tag into a fresh entity, so only the
        // saved items and locations carry over.
        CompoundTag tag = rareIce().saveWithoutMetadata(level.registryAccess());
        RareIceBlockEntity loaded = new RareIceBlockEntity(POS, AllBlocks.RARE_ICE.get().defaultBlockState());
        loaded.loadWithComponents(tag, level.registryAccess());
        assertEquals(rareIce().getItemLocations(), loaded.getItemLocations());
        // Two clicks store two separate stacks of one leather each, not one stack of two.
        assertEquals(2, loaded.getItemsContained().stream().filter(stack -> stack.is(Items.LEATHER) && stack.getCount() == 1).count());
    }

    @Test
    void anEmptiedBlockThawsBackToIceAfter21Ticks() {
        hold(1);
        rightClick();
        rareIce().clearContent();
        // The thaw counts ticks once the block is empty. After 20 ticks it is still rare ice, and
        // the 21st tick turns it back into ice.
        for (int i = 0; i < 20; i++) {
            server.tickServer();
        }
        assertTrue(level.getBlockState(POS).is(AllBlocks.RARE_ICE.get()));
        server.tickServer();
        assertTrue(level.getBlockState(POS).is(Blocks.ICE));
    }
}
