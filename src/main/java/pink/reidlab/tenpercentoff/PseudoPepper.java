/*
 * Answers chat messages that begin with a bot mention. After a short random delay, a worker thread
 * draws an eight-ball reply and builds a styled chat line, then hands the broadcast to the server
 * thread. The nested builder makes that line from a red bold bot name, a gray separator, a
 * clickable mention of the asker and the gray answer.
 */
package pink.reidlab.tenpercentoff;

import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber(modid = "tenpercentoff")
public class PseudoPepper {
    private class MessageBuilder {
        /**
         * Each withStyle lambda below ignores its input and starts from this base, so every part
         * is white, non-bold and non-italic before its own changes.
         */
        private static Style NO_STYLING = Style.EMPTY.withColor(ChatFormatting.WHITE).withBold(false).withItalic(false);
        private static Component BOT_NAME = Component.literal("PepperBot ").withStyle(
                (s) -> NO_STYLING.withColor(ChatFormatting.RED).withBold(true).withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://pepperbot.online")));
        private static Component AUTHOR_DELIMITER = Component.literal("» ").withStyle(
                (s) -> NO_STYLING.withColor(ChatFormatting.GRAY).withBold(true));

        /**
         * Clicking the mention fills the chat box with a private-message command to that player.
         */
        private static MutableComponent mention(ServerPlayer player) {
            String name = player.getName().getString();
            return Component.literal("@" + name).withStyle(
                    (s) -> NO_STYLING
                            .withColor(ChatFormatting.YELLOW)
                            .withClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/msg " + name + " ")));
        }

        /**
         * A null colour falls back to white.
         */
        private static MutableComponent plain(String text, @Nullable ChatFormatting color) {
            return Component.literal(text).withStyle((s) -> NO_STYLING.withColor(color == null ? ChatFormatting.WHITE : color));
        }

        public static MutableComponent mentioning(ServerPlayer player, String message) {
            // The shared bot-name constant is copied first, because append changes a component in
            // place and would otherwise keep adding to the constant.
            return BOT_NAME.copy()
                    .append(AUTHOR_DELIMITER)
                    .append(mention(player))
                    .append(plain(", " + message, ChatFormatting.GRAY));
        }
    }

    private final static EightBall eightBall = new EightBall();

    /**
     * Matches only at the start of the message, ignoring case; a message with the mention later in
     * the text does not trigger a reply.
     */
    private static Pattern mentionPattern = Pattern.compile("^@PepperBot", Pattern.CASE_INSENSITIVE);

    @SubscribeEvent
    public static void onServerChat(ServerChatEvent event) {
        String message = event.getMessage().getString();
        // The event is not cancelled, so the original message still reaches chat before the reply
        // does.
        if (mentionPattern.matcher(message).find()) {

            MinecraftServer server = event.getPlayer().server;
            // Reply from a separate thread after a random delay
            new Thread(() -> {
                try {
                    // Waits from 700 ms up to just under 1100 ms, since Math.random() lies in
                    // [0,1) and is scaled by 400 and shifted by 700.
                    Thread.sleep((long) (Math.random() * 400 + 700));
                } catch (InterruptedException e) {
                    // On interrupt, the flag is restored and the reply is sent at once.
                    Thread.currentThread().interrupt();
                }

                // Build the chat broadcast without actually broadcasting it yet
                Component broadcast = MessageBuilder.mentioning(event.getPlayer(), eightBall.draw());

                // Then actually broadcast on the main server thread
                server.execute(() -> {
                    // Runs on the server thread, and every online player, the asker included, gets
                    // the same reply.
                    for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                        player.sendSystemMessage(broadcast);
                    }
                });

            }, "PepperBot-Reply-Thread").start();
        }
    }
}
