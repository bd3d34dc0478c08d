// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.common.world;

public class ModifiableBiomeInfo {
  public static class BiomeInfo {
    /**
     * NeoForge's builder also exposes climate, special effects and mob spawn settings; only
     * generation settings exist here.
     */
    public static class Builder {
      private final BiomeGenerationSettingsBuilder generationSettings = new BiomeGenerationSettingsBuilder();

      public BiomeGenerationSettingsBuilder getGenerationSettings() { return generationSettings; }
    }
  }
}
