// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
  Item asItem();
}
