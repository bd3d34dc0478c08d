/*
 * Tests sheep skinning end to end. The server sheep is mirrored by a client sheep that has the
 * same id. Shears on a sheared sheep that is not yet skinned do the following: skin it, drop one
 * leather, remove its grass-eating goal, add to a stat, sync the flag to the client copy and
 * change its texture. The sheep then moves at a third of its speed for 16 ticks, then bleeds to
 * death. Minecraft's client level is set so that synced data can reach the client copy.
 */
package pink.reidlab.tenpercentoff.events;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;

import pink.reidlab.tenpercentoff.*;
import standin.Launcher;

class SheepSkinningTest extends ServerTest {
    /**
     * Only the server sheep is interacted with. clientSheep just receives the synced flag.
     */
    private final Sheep sheep = new Sheep(EntityType.SHEEP, level);
    private final Level clientLevel = new Level(true);
    private final Sheep clientSheep = new Sheep(EntityType.SHEEP, clientLevel);

    @BeforeEach
    void placeShearedSheep() {
        // The sheep is sheared before it is added, because only a sheared sheep can be skinned.
        sheep.setSheared(true);
        level.addFreshEntity(sheep);
        Minecraft.getInstance().level = clientLevel;
        // Gives the client copy the server sheep's id, so data synced for that id lands on it.
        clientSheep.setId(sheep.getId());
        clientLevel.addFreshEntity(clientSheep);
    }

    private PlayerInteractEvent.EntityInteractSpecific rightClick(Item item) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, InteractionHand.MAIN_HAND, sheep));
    }

    private static boolean isSkinned(Sheep sheep) {
        // Reads the SKINNED attachment as a boolean.
        return sheep.getData(AllAttachments.SKINNED.get());
    }

    @Test
    @SuppressWarnings("unchecked")
    void shearsSkinAShearedSheepWhichBleedsToDeath() {
        // Bob is placed so the sheep is near two players. The timing checked below must hold
        // regardless.
        server.getPlayerList().placeNewPlayer(new ServerPlayer(server, level, "Bob"));
        PlayerInteractEvent.EntityInteractSpecific event = rightClick(Items.SHEARS);
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertTrue(isSkinned(sheep));
        // Looks for the leather drop in a small box around the origin, where the sheep stands.
        ItemEntity leather = level.getEntitiesOfClass(ItemEntity.class, new AABB(-1, -1, -1, 1, 1, 1)).get(0);
        assertTrue(leather.getItem().is(Items.LEATHER) && leather.getItem().getCount() == 1);
        // After skinning, none of the sheep's goals is an EatBlockGoal.
        assertTrue(sheep.goalSelector.getAvailableGoals().stream().noneMatch(goal -> goal.getGoal() instanceof EatBlockGoal));
        assertEquals(1, player.stats.get(AllStats.SHEEP_SKINNED.get()));

        assertTrue(isSkinned(clientSheep));
        // The sheep renderer, as registered, reads the skinned flag on the client sheep and
        // returns the skinned texture.
        SheepRenderer renderer = (SheepRenderer) ((EntityRendererProvider<Sheep>) Launcher.renderers.entityRenderers.get(EntityType.SHEEP))
                .create(new EntityRendererProvider.Context());
        assertEquals("tenpercentoff:textures/entity/sheep/sheep_skinned.png", renderer.getTextureLocation(clientSheep).toString());

        // Near two players too, it keeps a third of its speed for 16 ticks, then starts bleeding.
        for (int tick = 0; tick < 16; tick++) {
            server.tickServer();
        }
        // Through tick 16 the speed is a third of the base 0.23, about 0.0767. On tick 17 the
        // slowdown is gone and the speed is back to 0.23.
        assertEquals(0.23 / 3, sheep.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        server.tickServer();
        assertEquals(0.23, sheep.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        // Within the next 40 ticks the bleeding kills the sheep.
        for (int tick = 0; tick < 40; tick++) {
            server.tickServer();
        }
        assertFalse(sheep.isAlive());
    }

    @Test
    void onlyShearsOnAShearedSheepNotYetSkinnedSkinIt() {
        // Three clicks are refused: an unsheared sheep, a wrong item, and an already skinned
        // sheep. The stat counts only the one successful skinning.
        sheep.setSheared(false);
        assertFalse(rightClick(Items.SHEARS).isCanceled());
        sheep.setSheared(true);
        assertFalse(rightClick(Items.LEATHER).isCanceled());
        assertFalse(isSkinned(sheep));
        assertTrue(rightClick(Items.SHEARS).isCanceled());
        assertFalse(rightClick(Items.SHEARS).isCanceled());
        assertEquals(1, player.stats.get(AllStats.SHEEP_SKINNED.get()));
    }

    @Test
    void aPlayerWhoStartsTrackingASkinnedSheepGetsItSynced() {
        sheep.setData(AllAttachments.SKINNED.get(), true);
        // A player who starts tracking a sheep that is already skinned is sent its flag at
        // StartTracking.
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, sheep));
        assertTrue(isSkinned(clientSheep));
    }
}
