// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
  private double baseValue;

  public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
  public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
  /**
   * Ignores modifiers, unlike the game.
   */
  public double getValue() { return baseValue; }
}
