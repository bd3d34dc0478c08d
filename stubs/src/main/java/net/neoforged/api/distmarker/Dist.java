// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.api.distmarker;

public enum Dist {
  CLIENT, DEDICATED_SERVER
}
