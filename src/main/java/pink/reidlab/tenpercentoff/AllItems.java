/*
 * Declares the mod's items in the shared item register, some with properties set here and some
 * without. Calling the empty register method loads the class so each field is registered.
 * Declaring the jukebox item pulls in AllSounds, because that item needs its song key.
 */
package pink.reidlab.tenpercentoff;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;

import pink.reidlab.tenpercentoff.items.GrokBlockItem;
import pink.reidlab.tenpercentoff.items.SineWandItem;
import pink.reidlab.tenpercentoff.items.StartPosBlockItem;
import pink.reidlab.tenpercentoff.items.SullivanItem;
import pink.reidlab.tenpercentoff.items.TrollGrassBlockItem;
import pink.reidlab.tenpercentoff.items.TrollGrassSpoiltBlockItem;
import pink.reidlab.tenpercentoff.items.TrollGrassTilledBlockItem;

public class AllItems {
  /**
   * The two-argument form passes no properties from here, and the same holds for the start_pos
   * item.
   */
  public static final DeferredItem<GrokBlockItem> GROK_BLOCK =
      TenPercentOff.ITEMS.register("grok_block", GrokBlockItem::new);

  public static final DeferredItem<SineWandItem> SINE_WAND =
      TenPercentOff.ITEMS.registerItem(
          "sine_wand", SineWandItem::new, new Item.Properties().stacksTo(1).rarity(Rarity.RARE));

  public static final DeferredItem<StartPosBlockItem> START_POS =
      TenPercentOff.ITEMS.register("start_pos", StartPosBlockItem::new);

  /**
   * Jukebox playback goes through the song key from AllSounds, so the song itself must exist in
   * the jukebox song registry under that key.
   */
  public static final DeferredItem<SullivanItem> SULLIVAN =
      TenPercentOff.ITEMS.registerItem(
          "sullivan",
          SullivanItem::new,
          new Item.Properties()
              .stacksTo(1)
              .rarity(Rarity.EPIC)
              .jukeboxPlayable(AllSounds.FRUMS_CREDITS_KEY));

  /**
   * The three grass-family items get default properties, so they stack to the usual 64.
   */
  public static final DeferredItem<TrollGrassBlockItem> TROLL_GRASS =
      TenPercentOff.ITEMS.registerItem("troll_grass", TrollGrassBlockItem::new, new Item.Properties());

  public static final DeferredItem<TrollGrassSpoiltBlockItem> TROLL_GRASS_SPOILT =
      TenPercentOff.ITEMS.registerItem("troll_grass_spoilt", TrollGrassSpoiltBlockItem::new, new Item.Properties());

  public static final DeferredItem<TrollGrassTilledBlockItem> TROLL_GRASS_TILLED =
      TenPercentOff.ITEMS.registerItem("troll_grass_tilled", TrollGrassTilledBlockItem::new, new Item.Properties());

  public static void register() {}
}
