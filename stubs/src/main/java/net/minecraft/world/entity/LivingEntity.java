// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  protected final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
  private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  protected float health = 20;
  private int lastHurtTick = -10;

  protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

  @Override
  public boolean isAlive() { return super.isAlive() && health > 0; }

  // As in the game, a hit within 10 ticks of the last one that landed is ignored.
  public boolean hurt(DamageSource source, float amount) {
    // Drops any hit in the window, even a stronger one, and no armor lowers damage.
    if (!isAlive() || tickCount - lastHurtTick < 10) { return false; }
    lastHurtTick = tickCount;
    health -= amount;
    return true;
  }

  public AttributeInstance getAttribute(Attribute attribute) { return attributes.get(attribute); }
  public double getAttributeValue(Attribute attribute) { return getAttribute(attribute).getValue(); }

  /**
   * Replaces any same effect; the game may keep the stronger one.
   */
  public boolean addEffect(MobEffectInstance effect) {
    effects.put(effect.effect(), effect);
    return true;
  }

  public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }
  public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
}
