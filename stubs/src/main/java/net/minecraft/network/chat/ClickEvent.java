// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
  public enum Action {
    OPEN_URL, SUGGEST_COMMAND
  }
}
