/*
 * Hands out magic-eight-ball answers with no repeats inside a cycle. All 19 answers go into one
 * bag, and each is returned once before the bag refills.
 */
package pink.reidlab.tenpercentoff;

import java.util.BitSet;

import org.apache.commons.lang3.ArrayUtils;

class EightBall {
  public static final String[] affirmative = {"it is certain.", "it is decidedly so.", "without a doubt.",
      "yes, definitely.", "you may rely on it.", "as i see it, yes.", "most likely.", "outlook good.", "yes."};
  public static final String[] noncommittal = {"reply hazy, try again.", "ask again later.", "better not tell you now.",
      "cannot predict now.", "concentrate and ask again."};
  public static final String[] negative = {"don't count on it.", "my reply is no.", "my sources say no.",
      "outlook not so good.", "very doubtful."};

  class Bag<T> {
    public final T[] pool;
    private final BitSet bits;

    /**
     * The pool must not be empty, because an empty pool counts as exhausted and draw would then
     * index past its end.
     */
    public Bag(T[] pool) {
      this.pool = pool;
      this.bits = new BitSet(pool.length);
    }

    /**
     * Picks random slots until it finds an unused one, so late draws in a cycle may loop several
     * times. With 19 answers, the 20th draw resets the bag and starts a new cycle.
     */
    public T draw() {
      if (isExhausted()) reset();
      int index;
      do {
        index = (int) (Math.random() * pool.length);
      } while (bits.get(index));
      bits.set(index);
      return pool[index];
    }

    public boolean isExhausted() {
      return bits.cardinality() == pool.length;
    }

    public void reset() {
      bits.clear();
    }
  }

  /**
   * Joined in the order affirmative, noncommittal, negative; draws are random, so the order only
   * fixes the indices.
   */
  private final Bag<String> bag = new Bag<>(ArrayUtils.addAll(affirmative, ArrayUtils.addAll(noncommittal, negative)));

  public String draw() {
    return bag.draw();
  }
}
