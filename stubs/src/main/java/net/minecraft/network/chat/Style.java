// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

// Nothing is drawn here, so a style keeps nothing.
public class Style {
  public static final Style EMPTY = new Style();

  public Style withColor(ChatFormatting color) { return this; }
  public Style withBold(Boolean bold) { return this; }
  public Style withItalic(Boolean italic) { return this; }
  public Style withClickEvent(ClickEvent clickEvent) { return this; }
}
