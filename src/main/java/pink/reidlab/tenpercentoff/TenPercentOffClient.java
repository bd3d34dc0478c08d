/*
 * Client-only mod-bus handlers that set up rendering: a renderer for the rare ice block entity,
 * the item renderer for ascending items, grass tinting for troll grass and its item, and a sheep
 * renderer that swaps in a skinned texture. Each handler runs when its registration event fires.
 */
package pink.reidlab.tenpercentoff;

import javax.annotation.Nonnull;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.client.renderer.entity.SheepRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.GrassColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

import pink.reidlab.tenpercentoff.blocks.entities.RareIceBlockEntityRenderer;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(modid = "tenpercentoff", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class TenPercentOffClient {
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(AllBlockEntityTypes.RARE_ICE.get(), RareIceBlockEntityRenderer::new);
        // The plain item renderer draws the ascending item entity
        event.registerEntityRenderer(AllEntityTypes.ASCENDING_ITEM.get(), ItemEntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // The tintIndex is ignored here and in the item handler, so every tinted layer gets the
        // same colour.
        BlockColor grassColor = (state, level, pos, tintIndex) -> {
            if (level != null && pos != null) {
                // In the world, the colour blends the grass colours of nearby biomes, so it
                // matches the vanilla grass around it.
                return BiomeColors.getAverageGrassColor(level, pos);
            }
            // With no level or position, it falls back to the fixed default grass colour.
            return GrassColor.getDefaultColor(); // Default if no context
        };
        event.register(grassColor, AllBlocks.TROLL_GRASS.get());
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // An item stack has no position to sample, so the item always uses the default grass
        // colour.
        ItemColor grassItemColor = (itemStack, tintIndex) -> GrassColor.getDefaultColor();
        event.register(grassItemColor, AllItems.TROLL_GRASS.get());
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Replaces the vanilla sheep renderer for every sheep; only the texture choice changes.
        event.registerEntityRenderer(EntityType.SHEEP, ctx -> new SheepRenderer(ctx) {
            private final ResourceLocation SKINNED_TEXTURE =
                ResourceLocation.fromNamespaceAndPath("tenpercentoff", "textures/entity/sheep/sheep_skinned.png");

            @Nonnull
            @Override
            public ResourceLocation getTextureLocation(@Nonnull Sheep sheep) {
                // The attachment defaults to false, so a sheep never marked as skinned keeps the
                // texture the parent renderer picks.
                return sheep.getData(AllAttachments.SKINNED.get()) ? SKINNED_TEXTURE : super.getTextureLocation(sheep);
            }
        });
    }
}
