// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.effect;

public class MobEffects {
  public static final MobEffect CONFUSION = new MobEffect();
}
