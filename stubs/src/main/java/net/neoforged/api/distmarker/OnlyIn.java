// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
  Dist value();
}
