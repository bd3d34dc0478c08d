// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

// Block states by position (air elsewhere), block entities, their tickers and entities; sounds are
// not played.
public class Level {
  public final boolean isClientSide;
  public final RandomSource random = RandomSource.create();
  // The biome's grass colour, the same at every position.
  public int grassColor = GrassColor.getDefaultColor();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new HashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  private final DamageSources damageSources = new DamageSources();
  private final HolderLookup.Provider registryAccess = new HolderLookup.Provider() {};

  public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  public boolean isClientSide() { return isClientSide; }
  /**
   * Always null, where a server level returns its server.
   */
  public MinecraftServer getServer() { return null; }
  public HolderLookup.Provider registryAccess() { return registryAccess; }
  public DamageSources damageSources() { return damageSources; }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

  @SuppressWarnings("unchecked")
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    blocks.put(pos, state);
    // Always drops and recreates the block entity and returns true, even for the same state, where
    // the game keeps it or returns false.
    blockEntities.remove(pos);
    tickers.remove(pos);
    if (state.getBlock() instanceof EntityBlock entityBlock) {
      BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
      blockEntity.setLevel(this);
      blockEntities.put(pos, blockEntity);
      BlockEntityTicker<BlockEntity> ticker =
          entityBlock.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
      if (ticker != null) { tickers.put(pos, ticker); }
    }
    return true;
  }

  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
  public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
  public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

  public boolean addFreshEntity(Entity entity) {
    if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) { return false; }
    return entities.add(entity);
  }

  public Entity getEntity(int id) {
    return entities.stream().filter(entity -> entity.getId() == id && !entity.isRemoved()).findFirst().orElse(null);
  }

  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
    // Tests only the entity's position, not its bounding box as the game does.
    return entities.stream()
        .filter(entity -> type.isInstance(entity) && !entity.isRemoved() && area.contains(entity.getX(), entity.getY(), entity.getZ()))
        .map(type::cast)
        .toList();
  }

  public void tick() {
    new HashMap<>(tickers).forEach((pos, ticker) -> ticker.tick(this, pos, getBlockState(pos), blockEntities.get(pos)));
    entities.removeIf(Entity::isRemoved);
    for (Entity entity : new ArrayList<>(entities)) {
      if (!entity.isRemoved()) { entity.tick(); }
    }
  }
}
