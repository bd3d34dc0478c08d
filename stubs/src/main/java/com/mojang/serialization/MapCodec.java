// DataFixerUpper stand-in: what the mod calls.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
  /**
   * Both functions are ignored here, unlike the library.
   */
  public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
    return new MapCodec<>();
  }
}
