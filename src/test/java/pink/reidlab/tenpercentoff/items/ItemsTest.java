package pink.reidlab.tenpercentoff.items;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.*;
import java.nio.file.*;

import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

import pink.reidlab.tenpercentoff.*;

class ItemsTest extends ServerTest {
    // Where ALSA's default device writes, as src/test/alsa.conf sets it.
    private static final Path SOUND = Path.of("target/sine-wand.raw");
    private final Level clientLevel = new Level(true);
    private final Player clientPlayer = new Player(clientLevel, "Alice") {};

    @Test
    void theHeldSineWandPlaysAToneInItsRangeUntilItIsNoLongerHeld() throws Exception {
        ItemStack wand = new ItemStack(AllItems.SINE_WAND.get());
        Files.deleteIfExists(SOUND);
        clientPlayer.setItemInHand(InteractionHand.MAIN_HAND, wand);
        // 88200 bytes is one second of 16-bit mono sound at 44100 Hz. The loop waits at most 100
        // ticks of 50 ms, five seconds in all, for that much.
        for (int wait = 0; wait < 100 && (!Files.exists(SOUND) || Files.size(SOUND) < 88200); wait++) {
            // Ticks the stack as selected in slot 0, as the client does each tick while it is
            // held.
            wand.inventoryTick(clientLevel, clientPlayer, 0, true);
            Thread.sleep(50);
        }
        // Moved into a chest, the wand gets no tick that sees it unheld; the tone stops all the same.
        clientPlayer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // The line plays out its buffer, about half a second, before it closes.
        Thread.sleep(1500);
        // A size that holds still for half a second shows that the line has closed.
        long written = Files.size(SOUND);
        Thread.sleep(500);
        assertEquals(written, Files.size(SOUND));

        // In a second of 16-bit little-endian samples, a tone of f Hz rises through zero f times.
        ShortBuffer samples = ByteBuffer.wrap(Files.readAllBytes(SOUND), 0, 88200).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        int rises = 0;
        for (int i = 1; i < 44100; i++) {
            rises += samples.get(i - 1) < 0 && samples.get(i) >= 0 ? 1 : 0;
        }
        assertTrue(rises >= 240 && rises <= 640, rises + " Hz");
    }

    private static ItemStack useSullivan(Player player) {
        ItemStack stack = new ItemStack(AllItems.SULLIVAN.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The client expects SUCCESS and the server expects CONSUME, through sidedSuccess.
        assertEquals(InteractionResult.sidedSuccess(player.level().isClientSide()), stack.getItem().use(player.level(), player, InteractionHand.MAIN_HAND).result());
        return stack;
    }

    @Test
    void sullivanIsUsedUpOnTheServerUnlessCreativeAndSendsTheLaunchMessageOnTheClient() {
        // On the server, a survival use empties the one-item stack. Creative leaves it at one.
        assertEquals(0, useSullivan(player).getCount());
        assertTrue(player.hasEffect(MobEffects.CONFUSION));
        player.creative = true;
        assertEquals(1, useSullivan(player).getCount());

        useSullivan(clientPlayer);
        // The message reads as its bare key because no language is loaded.
        assertEquals("message.tenpercentoff.launch_sullivan", clientPlayer.systemMessages.get(0).getString());
    }
}
