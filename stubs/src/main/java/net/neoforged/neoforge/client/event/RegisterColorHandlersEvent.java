// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
  public static class Block extends RegisterColorHandlersEvent {
    public final Map<net.minecraft.world.level.block.Block, BlockColor> handlers = new LinkedHashMap<>();

    /**
     * Only records each block against the colour in this map, a later call replacing it, where
     * NeoForge registers the handler with the game's block colours.
     */
    public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) {
      for (net.minecraft.world.level.block.Block block : blocks) { handlers.put(block, color); }
    }
  }

  public static class Item extends RegisterColorHandlersEvent {
    public final Map<net.minecraft.world.item.Item, ItemColor> handlers = new LinkedHashMap<>();

    public void register(ItemColor color, net.minecraft.world.item.Item... items) {
      for (net.minecraft.world.item.Item item : items) { handlers.put(item, color); }
    }
  }
}
