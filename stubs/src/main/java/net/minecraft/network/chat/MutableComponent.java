// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
  private final String text;
  private final List<Component> siblings = new ArrayList<>();

  MutableComponent(String text) { this.text = text; }

  /**
   * The style is dropped, unlike the game, which keeps it on the component.
   */
  public MutableComponent withStyle(UnaryOperator<Style> modifier) {
    modifier.apply(Style.EMPTY);
    return this;
  }

  public MutableComponent append(Component sibling) {
    siblings.add(sibling);
    return this;
  }

  @Override
  public MutableComponent copy() {
    MutableComponent copy = new MutableComponent(text);
    copy.siblings.addAll(siblings);
    return copy;
  }

  @Override
  public String getString() {
    StringBuilder builder = new StringBuilder(text);
    siblings.forEach(sibling -> builder.append(sibling.getString()));
    return builder.toString();
  }
}
