// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public ResourceKey<? extends Registry<T>> key() { return key; }

  public void register(ResourceLocation id, T value) {
    byId.put(id, value);
    byValue.put(value, id);
    // Fills Item.BY_BLOCK as it registers, which the game's Registry itself does not.
    if (value instanceof BlockItem blockItem) { Item.BY_BLOCK.put(blockItem.getBlock(), blockItem); }
  }

  public T get(ResourceLocation id) { return byId.get(id); }
  public ResourceLocation getKey(T value) { return byValue.get(value); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
