// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.sounds;

public enum SoundSource {
  BLOCKS, PLAYERS
}
