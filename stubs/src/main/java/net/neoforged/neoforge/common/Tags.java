// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.common;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Tags {
  public static class Blocks {
    public static final TagKey<net.minecraft.world.level.block.Block> VILLAGER_FARMLANDS =
        new TagKey<>(ResourceLocation.fromNamespaceAndPath("c", "villager_farmlands"), Set.of());
  }
}
