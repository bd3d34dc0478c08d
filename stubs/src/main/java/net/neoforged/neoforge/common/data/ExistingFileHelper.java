// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
