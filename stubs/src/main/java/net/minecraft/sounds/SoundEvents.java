// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
  public static final SoundEvent END_PORTAL_SPAWN = register("block.end_portal.spawn");
  public static final SoundEvent CORAL_BLOCK_BREAK = register("block.coral_block.break");
  public static final SoundEvent SHEEP_SHEAR = register("entity.sheep.shear");
  public static final SoundEvent HOE_TILL = register("item.hoe.till");

  /**
   * Not added to SOUND_EVENT here, unlike the game, which registers each.
   */
  private static SoundEvent register(String name) {
    return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
  }
}
