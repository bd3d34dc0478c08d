// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;

public class NeoForge {
  // The game bus; as in NeoForge, it refuses listeners for mod-bus events.
  public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(eventType -> {
    if (IModBusEvent.class.isAssignableFrom(eventType)) {
      throw new IllegalArgumentException(eventType.getName() + " is a mod-bus event; the game bus refuses it");
    }
  }).build();
}
