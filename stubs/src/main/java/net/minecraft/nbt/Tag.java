// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.nbt;

public interface Tag {
  int TAG_COMPOUND = 10;
}
