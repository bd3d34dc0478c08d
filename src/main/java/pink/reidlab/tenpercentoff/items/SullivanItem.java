/*
 * Consumable item. When used, the client opens a fixed URI, shows a message and plays a sound. The
 * server removes one item, except in creative, and applies a hidden confusion effect. Both sides
 * run use, and each handles its own half.
 */
package pink.reidlab.tenpercentoff.items;

import java.net.URI;

import javax.annotation.Nonnull;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SullivanItem extends Item {
    public SullivanItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(@Nonnull Level level, @Nonnull Player player, @Nonnull InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);

        if (level.isClientSide()) {
            // A failure to open the URI is only printed, so the message and sound still follow.
            try {
                URI uri = new URI("steam://run/322170");
                Util.getPlatform().openUri(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }

            player.sendSystemMessage(Component.translatable("message.tenpercentoff.launch_sullivan"));
            player.playSound(SoundEvents.END_PORTAL_SPAWN, 1.0F, 1.0F);
        } else {
            if (!player.isCreative()) {
                stack.shrink(1);
            }
            // Lasts 200 ticks, about ten seconds, at amplifier 0, with the ambient, particle and
            // icon flags all false.
            player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 0, false, false, false));
        }

        // sidedSuccess reports SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
