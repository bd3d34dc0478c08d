// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

// Collects the blocks added to each tag and, when run, writes data/<namespace>/tags/block/<path>.json.
public abstract class BlockTagsProvider {
  private final PackOutput output;
  private final CompletableFuture<HolderLookup.Provider> lookupProvider;
  private final Map<TagKey<Block>, TagAppender> tags = new LinkedHashMap<>();

  /**
   * modId and existingFileHelper are dropped, so no existing-file checks happen here as they can
   * in NeoForge's provider.
   */
  public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.lookupProvider = lookupProvider;
  }

  protected abstract void addTags(HolderLookup.Provider provider);

  protected TagAppender tag(TagKey<Block> tag) { return tags.computeIfAbsent(tag, key -> new TagAppender()); }

  /**
   * Runs synchronously and writes each file straight to disk, whereas NeoForge's provider returns
   * a future and writes through the data generator's cached output.
   */
  public void run() throws IOException {
    addTags(lookupProvider.join());
    for (Map.Entry<TagKey<Block>, TagAppender> tag : tags.entrySet()) {
      ResourceLocation id = tag.getKey().location();
      Path file = output.getOutputFolder().resolve("data/" + id.namespace() + "/tags/block/" + id.path() + ".json");
      String values = tag.getValue().blocks.stream().map(block -> "\"" + BuiltInRegistries.BLOCK.getKey(block) + "\"").collect(Collectors.joining(", "));
      Files.createDirectories(file.getParent());
      Files.writeString(file, "{\"values\": [" + values + "]}\n");
    }
  }

  public static class TagAppender {
    private final Set<Block> blocks = new LinkedHashSet<>();

    public TagAppender add(Block block) {
      blocks.add(block);
      return this;
    }
  }
}
