// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class ItemTags {
  /**
   * Only the iron hoe counts here; the game's tag covers every hoe.
   */
  public static final TagKey<Item> HOES = new TagKey<>(ResourceLocation.withDefaultNamespace("hoes"), Set.of(Items.IRON_HOE));
}
