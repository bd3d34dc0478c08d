// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class DataGenerator {
  private final PackOutput packOutput;
  private final List<BlockTagsProvider> providers = new ArrayList<>();

  public DataGenerator(Path outputFolder) { this.packOutput = new PackOutput(outputFolder); }
  public PackOutput getPackOutput() { return packOutput; }

  /**
   * Accepts only BlockTagsProvider, where the game takes any DataProvider.
   */
  public <T extends BlockTagsProvider> T addProvider(boolean run, T provider) {
    if (run) { providers.add(provider); }
    return provider;
  }

  public void run() throws IOException {
    for (BlockTagsProvider provider : providers) { provider.run(); }
  }
}
