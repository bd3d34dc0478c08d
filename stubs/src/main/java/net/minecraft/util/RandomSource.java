// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
  public static RandomSource create() { return new RandomSource(); }
}
