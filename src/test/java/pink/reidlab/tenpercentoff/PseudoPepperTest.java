/*
 * Tests the chat bot through the event bus. A message that opens with the mention, in any letter
 * case, gets exactly one reply for every player, and only after a delay. A mention in the middle
 * of a message gets none. Nineteen draws from the eight ball return every reply once.
 */
package pink.reidlab.tenpercentoff;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ServerChatEvent;
import org.apache.commons.lang3.ArrayUtils;
import org.junit.jupiter.api.Test;


class PseudoPepperTest extends ServerTest {
  /**
   * This is the union of the three reply arrays. Set.of throws if any two arrays share a reply.
   */
  private static final Set<String> REPLIES =
      Set.of(ArrayUtils.addAll(EightBall.affirmative, ArrayUtils.addAll(EightBall.noncommittal, EightBall.negative)));

  @Test
  void aMessageStartingWithTheMentionGetsOneReplyForEveryPlayer() throws Exception {
    ServerPlayer bob = new ServerPlayer(server, level, "Bob");
    server.getPlayerList().placeNewPlayer(bob);

    // Alice's lower-case mention opens her message. Bob's mention comes mid-message, so only
    // Alice's message should be answered.
    NeoForge.EVENT_BUS.post(new ServerChatEvent(player, Component.literal("@pepperbot will it work?")));
    NeoForge.EVENT_BUS.post(new ServerChatEvent(bob, Component.literal("ask @PepperBot later")));
    server.tickServer();
    // No reply is sent on the same tick, because the answer is delayed.
    assertTrue(player.systemMessages.isEmpty());

    // The test assumes the reply delay is shorter than 1.2 seconds of wall time, so the next tick
    // sends the reply.
    Thread.sleep(1200);
    server.tickServer();
    for (ServerPlayer each : List.of(player, bob)) {
      assertEquals(1, each.systemMessages.size());
      String message = each.systemMessages.get(0).getString();
      // substring(20) skips the 20-character prefix "PepperBot » @Alice, ". That is 9 for the
      // name, 3 for " » ", 7 for "@Alice," and 1 for the space.
      assertTrue(message.startsWith("PepperBot » @Alice, ") && REPLIES.contains(message.substring(20)), message);
    }
  }

  @Test
  void nineteenDrawsGiveEachReplyOnce() {
    EightBall eightBall = new EightBall();
    Set<String> drawn = new HashSet<>();
    // Nineteen draws, one per reply, must cover every reply. This only holds if the ball does not
    // repeat a reply before all of them have been used.
    for (int i = 0; i < 19; i++) {
      drawn.add(eightBall.draw());
    }
    assertEquals(REPLIES, drawn);
  }
}
