// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

  public final Properties properties;

  public Item(Properties properties) { this.properties = properties; }

  @Override
  public Item asItem() { return this; }
  /**
   * Always passes; the game starts eating when the item is food.
   */
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
    return InteractionResultHolder.pass(player.getItemInHand(usedHand));
  }
  public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {}
  public boolean onDroppedByPlayer(ItemStack item, Player player) { return true; }
  public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }
  public Entity createEntity(Level level, Entity location, ItemStack stack) { return null; }

  public static class Properties {
    public int maxStackSize = 64;
    public Rarity rarity = Rarity.COMMON;
    public ResourceKey<JukeboxSong> jukeboxSong;

    public Properties stacksTo(int maxStackSize) {
      this.maxStackSize = maxStackSize;
      return this;
    }

    public Properties rarity(Rarity rarity) {
      this.rarity = rarity;
      return this;
    }

    public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
      this.jukeboxSong = song;
      return this;
    }
  }
}
