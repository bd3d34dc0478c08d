// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
