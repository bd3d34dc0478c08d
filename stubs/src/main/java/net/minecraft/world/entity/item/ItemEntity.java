// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
  private ItemStack item = ItemStack.EMPTY;
  private int age;
  private int pickupDelay;

  public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

  public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
    this(EntityType.ITEM, level);
    setPos(x, y, z);
    setItem(stack);
    setDeltaMovement(level.random.nextDouble() * 0.2 - 0.1, 0.2, level.random.nextDouble() * 0.2 - 0.1);
  }

  @Override
  public void tick() {
    if (item.getItem().onEntityItemUpdate(item, this)) { return; }
    super.tick();
    if (pickupDelay > 0) { pickupDelay--; }
    // Age only counts; the game despawns the item at age 6000, and here there is no collision.
    age++;
    applyGravity();
    Vec3 motion = getDeltaMovement();
    setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
    setDeltaMovement(motion.x * 0.98, motion.y * 0.98, motion.z * 0.98);
  }

  protected void applyGravity() {
    if (!isNoGravity()) {
      Vec3 motion = getDeltaMovement();
      setDeltaMovement(motion.x, motion.y - 0.04, motion.z);
    }
  }

  public ItemStack getItem() { return item; }
  public void setItem(ItemStack item) { this.item = item; }
  public int getAge() { return age; }
  public void setPickUpDelay(int pickupDelay) { this.pickupDelay = pickupDelay; }
  public void setDefaultPickUpDelay() { setPickUpDelay(10); }
  public boolean hasPickUpDelay() { return pickupDelay > 0; }
}
