// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity {
  private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

  private final EntityType<?> type;
  private final Level level;
  private final CompoundTag persistentData = new CompoundTag();
  private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
  private int id = ENTITY_COUNTER.incrementAndGet();
  private double x, y, z;
  private Vec3 deltaMovement = new Vec3(0, 0, 0);
  private RemovalReason removalReason;
  private boolean shiftKeyDown;
  public double xOld, yOld, zOld;
  public int tickCount;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
  }

  public int getId() { return id; }
  public void setId(int id) { this.id = id; }
  public Level level() { return level; }
  public RandomSource getRandom() { return level.random; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }

  public void setPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public float getBbWidth() { return type.width; }
  public float getBbHeight() { return type.height; }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
  public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
  /**
   * Always false here, while the game reads a synced no-gravity flag.
   */
  public boolean isNoGravity() { return false; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
  /**
   * Only counts ticks; the game's tick also moves the entity and updates its state.
   */
  public void tick() { tickCount++; }
  public void remove(RemovalReason reason) { removalReason = reason; }
  public void discard() { remove(RemovalReason.DISCARDED); }
  public boolean isRemoved() { return removalReason != null; }
  public boolean isAlive() { return !isRemoved(); }
  public CompoundTag getPersistentData() { return persistentData; }

  @SuppressWarnings("unchecked")
  public <T> T getData(AttachmentType<T> type) {
    return (T) attachments.computeIfAbsent(type, key -> type.defaultValue.get());
  }
  public <T> void setData(AttachmentType<T> type, T value) { attachments.put(type, value); }

  /**
   * Spawns even on the client and for an empty item, at the feet with no offset, unlike the game.
   */
  public ItemEntity spawnAtLocation(ItemLike item) {
    ItemEntity entity = new ItemEntity(level, x, y, z, new ItemStack(item));
    entity.setDefaultPickUpDelay();
    level.addFreshEntity(entity);
    return entity;
  }

  public enum RemovalReason {
    DISCARDED
  }
}
