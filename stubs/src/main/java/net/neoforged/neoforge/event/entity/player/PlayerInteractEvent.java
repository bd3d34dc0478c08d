// NeoForge 21.1 stand-in: what the mod calls.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends PlayerEvent {
  private final InteractionHand hand;
  private InteractionResult cancellationResult = InteractionResult.PASS;

  protected PlayerInteractEvent(Player player, InteractionHand hand) {
    super(player);
    this.hand = hand;
  }

  public InteractionHand getHand() { return hand; }
  public ItemStack getItemStack() { return getEntity().getItemInHand(hand); }
  public Level getLevel() { return getEntity().level(); }
  public InteractionResult getCancellationResult() { return cancellationResult; }
  public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }

  /**
   * Lacks NeoForge's hit result, clicked face and separate use-block and use-item controls, so a
   * listener here can only cancel the whole click.
   */
  public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
    private final BlockPos pos;

    public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) {
      super(player, hand);
      this.pos = pos;
    }

    public BlockPos getPos() { return pos; }
  }

  /**
   * NeoForge's version also gives the hit position relative to the target entity.
   */
  public static class EntityInteractSpecific extends PlayerInteractEvent implements ICancellableEvent {
    private final Entity target;

    public EntityInteractSpecific(Player player, InteractionHand hand, Entity target) {
      super(player, hand);
      this.target = target;
    }

    public Entity getTarget() { return target; }
  }
}
