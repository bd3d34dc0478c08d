// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
  private final Map<String, Object> values = new HashMap<>();

  public void put(String key, Tag value) { values.put(key, value); }
  public void putInt(String key, int value) { values.put(key, value); }
  public void putFloat(String key, float value) { values.put(key, value); }
  public void putDouble(String key, double value) { values.put(key, value); }
  public void putString(String key, String value) { values.put(key, value); }
  public int getInt(String key) { return values.get(key) instanceof Number number ? number.intValue() : 0; }
  public float getFloat(String key) { return values.get(key) instanceof Number number ? number.floatValue() : 0; }
  public double getDouble(String key) { return values.get(key) instanceof Number number ? number.doubleValue() : 0; }
  public String getString(String key) { return values.get(key) instanceof String string ? string : ""; }
  /**
   * The type argument is ignored; the game gives an empty list when the element type does not
   * match.
   */
  public ListTag getList(String key, int type) {
    return values.get(key) instanceof ListTag list ? list : new ListTag();
  }
}
