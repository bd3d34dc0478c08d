// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.core;

public interface HolderLookup {
  interface Provider {
  }
}
