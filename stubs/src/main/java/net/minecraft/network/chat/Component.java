// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.network.chat;

public interface Component {
  String getString();

  MutableComponent copy();

  static MutableComponent literal(String text) { return new MutableComponent(text); }

  // No language is loaded here, so a translatable component reads as its key, as in the game
  // without one.
  static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
