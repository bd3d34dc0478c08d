// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Sheep;

/**
 * Extends EntityRenderer directly, not MobRenderer as in the game.
 */
public class SheepRenderer extends EntityRenderer<Sheep> {
  private static final ResourceLocation SHEEP_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/sheep/sheep.png");

  public SheepRenderer(EntityRendererProvider.Context context) { super(context); }
  public ResourceLocation getTextureLocation(Sheep sheep) { return SHEEP_LOCATION; }
}
