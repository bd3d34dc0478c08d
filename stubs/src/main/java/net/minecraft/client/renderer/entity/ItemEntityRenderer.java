// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.item.ItemEntity;

public class ItemEntityRenderer extends EntityRenderer<ItemEntity> {
  public ItemEntityRenderer(EntityRendererProvider.Context context) { super(context); }
}
