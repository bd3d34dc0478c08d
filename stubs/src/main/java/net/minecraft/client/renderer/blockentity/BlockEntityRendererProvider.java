// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
  BlockEntityRenderer<T> create(Context context);

  class Context {
    /**
     * Builds its own ItemRenderer, where the game's context receives one.
     */
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public ItemRenderer getItemRenderer() { return itemRenderer; }
  }
}
