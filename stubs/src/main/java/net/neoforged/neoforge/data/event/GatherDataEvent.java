// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
  private final DataGenerator generator;

  public GatherDataEvent(DataGenerator generator) { this.generator = generator; }
  public DataGenerator getGenerator() { return generator; }

  public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
    // Completes at once with a lookup that holds nothing, where NeoForge's future resolves to the
    // game's registries.
    return CompletableFuture.completedFuture(new HolderLookup.Provider() {});
  }

  public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
  /**
   * Always true here; NeoForge reports whether server data generation was requested.
   */
  public boolean includeServer() { return true; }
}
