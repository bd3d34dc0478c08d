/*
 * Checks that the mod loads as a whole. Every deferred entry must resolve, and the stat, the
 * payload and the ascending item renderer must be registered. The mixin config must list exactly
 * the compiled mixin classes. Ice must hide its faces against ice and rare ice, and against
 * nothing else.
 */
package pink.reidlab.tenpercentoff;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.*;

import pink.reidlab.tenpercentoff.mixin.IceCullingMixin;
import pink.reidlab.tenpercentoff.network.SyncSkinnedPacket;
import pink.reidlab.tenpercentoff.worldgen.*;
import standin.Launcher;

class TenPercentOffTest extends ServerTest {
  @Test
  void theModLoadsAndEveryEntryResolves() {
    // get() throws for an entry that was never registered.
    List.<DeferredHolder<?, ?>>of(
        AllBlocks.RARE_ICE, AllBlocks.GROK_BLOCK, AllBlocks.START_POS,
        AllBlocks.TROLL_GRASS, AllBlocks.TROLL_GRASS_SPOILT, AllBlocks.TROLL_GRASS_TILLED,
        AllItems.GROK_BLOCK, AllItems.SINE_WAND, AllItems.START_POS, AllItems.SULLIVAN,
        AllItems.TROLL_GRASS, AllItems.TROLL_GRASS_SPOILT, AllItems.TROLL_GRASS_TILLED,
        AllBlockEntityTypes.RARE_ICE, AllEntityTypes.ASCENDING_ITEM, AllSounds.FRUMS_CREDITS,
        AllAttachments.SKINNED, AllFeatures.TROLL_GRASS_REPLACEMENT, AllBiomeModifiers.TROLL_GRASS_BIOME_MODIFIER)
        .forEach(DeferredHolder::get);
    // The custom stat registry is keyed by the stat's id, so a non-null result shows the id was
    // registered.
    assertNotNull(BuiltInRegistries.CUSTOM_STAT.get(AllStats.SHEEP_SKINNED.get()));
    // Shows that registerPayloads ran while the mod was loading.
    assertTrue(PayloadRegistrar.PLAY_TO_CLIENT.containsKey(SyncSkinnedPacket.TYPE));
    // The other renderers and the colour handlers are run by the tests of their jobs.
    assertTrue(Launcher.renderers.entityRenderers.containsKey(AllEntityTypes.ASCENDING_ITEM.get()));
  }

  @Test
  void theMetadataNamesTheMixinsConfigWhichListsEveryMixin() throws Exception {
    // The mixins are applied only if the mod metadata names this config file.
    assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes())
        .contains("config = \"tenpercentoff.mixins.json\""));
    String config = new String(getClass().getResourceAsStream("/tenpercentoff.mixins.json").readAllBytes());
    assertTrue(config.contains("\"package\": \"pink.reidlab.tenpercentoff.mixin\""));
    // Collects every quoted word that follows the "mixins" key. indexOf finds the key and +8 skips
    // its 8 characters, quotes included, so the key itself is not collected. This assumes nothing
    // else quoted comes after the list.
    Set<String> listed = Pattern.compile("\"(\\w+)\"").matcher(config.substring(config.indexOf("\"mixins\"") + 8))
        .results().map(result -> result.group(1)).collect(Collectors.toSet());
    // The folder that holds the compiled IceCullingMixin is the mixin package. Each file name
    // there, minus .class, must match a listed name. A mixin missing from the config, or an extra
    // class in the folder, fails the check.
    File folder = new File(IceCullingMixin.class.getResource("IceCullingMixin.class").toURI()).getParentFile();
    assertEquals(Arrays.stream(folder.list()).map(name -> name.replace(".class", "")).collect(Collectors.toSet()), listed);
  }

  @Test
  void iceHidesItsFacesAgainstIceAndRareIceOnly() {
    // The anonymous subclass gives an instance of the mixin class, whose skipRendering is called
    // as it would be on an ice block.
    IceCullingMixin ice = new IceCullingMixin(BlockBehaviour.Properties.of()) {};
    BlockState self = Blocks.ICE.defaultBlockState();
    assertTrue(ice.skipRendering(self, self, Direction.NORTH));
    assertTrue(ice.skipRendering(self, AllBlocks.RARE_ICE.get().defaultBlockState(), Direction.NORTH));
    assertFalse(ice.skipRendering(self, Blocks.DIRT.defaultBlockState(), Direction.NORTH));
  }
}
