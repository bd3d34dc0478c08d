// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);

  private final Item item;
  private int count;
  private int damage;

  public ItemStack(ItemLike item) { this(item, 1); }

  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.asItem();
    this.count = count;
  }

  public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
    CompoundTag compound = (CompoundTag) tag;
    Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("id")));
    return Optional.ofNullable(item).map(found -> new ItemStack(found, compound.getInt("count")));
  }

  public Tag save(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
    tag.putInt("count", count);
    return tag;
  }

  /**
   * Gives null for EMPTY and the old item for a stack shrunk to zero, where the game gives air.
   */
  public Item getItem() { return item; }
  public int getCount() { return count; }
  public int getDamageValue() { return damage; }
  public boolean isEmpty() { return item == null || count <= 0; }
  public boolean is(Item item) { return this.item == item; }
  public boolean is(TagKey<Item> tag) { return tag.members().contains(item); }

  public ItemStack copy() {
    ItemStack copy = new ItemStack(item, count);
    copy.damage = damage;
    return copy;
  }

  public ItemStack split(int amount) {
    ItemStack split = copy();
    split.count = Math.min(amount, count);
    shrink(split.count);
    return split;
  }

  public void shrink(int amount) { count -= amount; }
  /**
   * Only adds damage; the game also breaks the item and spares creative players.
   */
  public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) { damage += amount; }
  public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
    item.inventoryTick(this, level, entity, slotId, isSelected);
  }
}
