// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
  final ResourceLocation id;
  private T value;

  DeferredHolder(ResourceLocation id) { this.id = id; }
  void bind(T value) { this.value = value; }

  @Override
  public T get() {
    // Throws IllegalStateException where NeoForge throws NullPointerException for an unbound
    // value.
    if (value == null) { throw new IllegalStateException("Registry entry not bound yet: " + id); }
    return value;
  }
}
