// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
  public final List<Component> systemMessages = new ArrayList<>();
  public final Map<ResourceLocation, Integer> stats = new HashMap<>();
  public boolean creative;
  private final String name;
  private ItemStack mainHand = ItemStack.EMPTY;
  private ItemStack offhand = ItemStack.EMPTY;

  protected Player(Level level, String name) {
    // With no entity type, getBbWidth and getBbHeight throw here.
    super(null, level);
    this.name = name;
  }

  public Component getName() { return Component.literal(name); }
  public ItemStack getItemInHand(InteractionHand hand) {
    return hand == InteractionHand.MAIN_HAND ? mainHand : offhand;
  }

  public void setItemInHand(InteractionHand hand, ItemStack stack) {
    if (hand == InteractionHand.MAIN_HAND) {
      mainHand = stack;
    } else {
      offhand = stack;
    }
  }

  public ItemStack getMainHandItem() { return mainHand; }
  public ItemStack getOffhandItem() { return offhand; }
  public boolean isCreative() { return creative; }
  /**
   * Only records the message, without sending it.
   */
  public void sendSystemMessage(Component message) { systemMessages.add(message); }
  public void awardStat(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
  /**
   * Plays nothing.
   */
  public void playSound(SoundEvent sound, float volume, float pitch) {}
}
