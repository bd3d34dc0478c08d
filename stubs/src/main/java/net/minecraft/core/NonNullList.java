// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
  public static <E> NonNullList<E> create() { return new NonNullList<>(); }
}
