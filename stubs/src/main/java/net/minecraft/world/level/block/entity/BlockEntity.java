// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  private final BlockPos pos;
  private final BlockState blockState;
  private Level level;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
    this.type = type;
    this.pos = pos;
    this.blockState = blockState;
  }

  public BlockEntityType<?> getType() { return type; }
  public Level getLevel() { return level; }
  public void setLevel(Level level) { this.level = level; }
  public BlockPos getBlockPos() { return pos; }
  public BlockState getBlockState() { return blockState; }
  /**
   * Does nothing; the game marks the chunk for saving and updates neighbours.
   */
  public void setChanged() {}
  /**
   * Sets no removed flag, unlike the game.
   */
  public void setRemoved() {}
  protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
  public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
    loadAdditional(tag, registries);
  }

  public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    saveAdditional(tag, registries);
    return tag;
  }

  public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
  public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
}
