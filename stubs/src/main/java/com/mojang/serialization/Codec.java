// DataFixerUpper stand-in: what the mod calls.
package com.mojang.serialization;

public class Codec<A> {
  public static final Codec<Boolean> BOOL = new Codec<>();

  /**
   * Gives a codec that does nothing here, unlike the library.
   */
  public MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
