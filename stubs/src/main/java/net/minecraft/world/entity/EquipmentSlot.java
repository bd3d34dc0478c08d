// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
  MAINHAND, OFFHAND
}
