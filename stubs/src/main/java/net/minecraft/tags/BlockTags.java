// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
  public static final TagKey<Block> VALID_SPAWN = create("valid_spawn");
  public static final TagKey<Block> ANIMALS_SPAWNABLE_ON = create("animals_spawnable_on");
  public static final TagKey<Block> RABBITS_SPAWNABLE_ON = create("rabbits_spawnable_on");
  public static final TagKey<Block> FOXES_SPAWNABLE_ON = create("foxes_spawnable_on");
  public static final TagKey<Block> WOLVES_SPAWNABLE_ON = create("wolves_spawnable_on");
  public static final TagKey<Block> PARROTS_SPAWNABLE_ON = create("parrots_spawnable_on");
  public static final TagKey<Block> MOOSHROOMS_SPAWNABLE_ON = create("mooshrooms_spawnable_on");
  public static final TagKey<Block> GOATS_SPAWNABLE_ON = create("goats_spawnable_on");
  public static final TagKey<Block> DIRT = create("dirt");
  public static final TagKey<Block> ENDERMAN_HOLDABLE = create("enderman_holdable");
  public static final TagKey<Block> BAMBOO_PLANTABLE_ON = create("bamboo_plantable_on");
  public static final TagKey<Block> BIG_DRIPLEAF_PLACEABLE = create("big_dripleaf_placeable");
  public static final TagKey<Block> MOSS_REPLACEABLE = create("moss_replaceable");
  public static final TagKey<Block> AZALEA_GROWS_ON = create("azalea_grows_on");
  public static final TagKey<Block> CONVERTABLE_TO_MUD = create("convertable_to_mud");
  public static final TagKey<Block> DEAD_BUSH_MAY_PLACE_ON = create("dead_bush_may_place_on");
  public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create("mineable/shovel");
  public static final TagKey<Block> DRIPSTONE_REPLACEABLE = create("dripstone_replaceable_blocks");

  /**
   * Members are fixed empty here; the game's TagKey holds only an id, with contents bound from
   * loaded data.
   */
  private static TagKey<Block> create(String name) {
    return new TagKey<>(ResourceLocation.withDefaultNamespace(name), Set.of());
  }
}
