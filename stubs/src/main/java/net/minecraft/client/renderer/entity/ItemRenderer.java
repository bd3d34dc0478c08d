// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

// Records which stack it was asked to draw and with which pose; nothing is drawn.
public class ItemRenderer {
  public final List<Drawn> drawn = new ArrayList<>();

  public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int combinedLight, int combinedOverlay,
      PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
    drawn.add(new Drawn(stack, displayContext, poseStack.last()));
  }

  public record Drawn(ItemStack stack, ItemDisplayContext displayContext, PoseStack.Pose pose) {}
}
