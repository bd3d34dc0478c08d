// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
  public CompoundTag getCompound(int index) {
    return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
  }
}
