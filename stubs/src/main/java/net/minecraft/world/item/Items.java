// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
  /**
   * Plain Items here, where the game uses shears and hoe classes.
   */
  public static final Item SHEARS = register("shears", new Item(new Item.Properties().stacksTo(1)));
  public static final Item LEATHER = register("leather", new Item(new Item.Properties()));
  public static final Item IRON_HOE = register("iron_hoe", new Item(new Item.Properties().stacksTo(1)));

  private static Item register(String name, Item item) {
    BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
    return item;
  }
}
