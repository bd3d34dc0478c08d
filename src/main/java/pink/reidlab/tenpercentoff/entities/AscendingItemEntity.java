/*
 * An item entity that rises instead of falling, until it disappears once it reaches a height of
 * 500. Gravity is switched off both ways shown. After the parent tick, each tick damps horizontal
 * motion by 0.98 and sets vertical speed through computeAscension.
 */
package pink.reidlab.tenpercentoff.entities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AscendingItemEntity extends ItemEntity {
    private final static double ASCENSION_FACTOR = 1.03;
    private final static double HORIZONTAL_DAMPING = 0.98;
    private final static double MAXIMUM_HEIGHT = 500;

    public AscendingItemEntity(EntityType<? extends ItemEntity> type, Level world) {
        super(type, world);
    }

    public AscendingItemEntity(Level world, double x, double y, double z, ItemStack stack) {
        super(world, x, y, z, stack);
    }

    /**
     * For the first ticks (age 1 or less), the speed is fixed at 0.05. After that it grows 3% per
     * tick: 0.05, then 0.0515, then about 0.053. It is capped at 5.0.
     */
    public double computeAscension(double currentVelocity) {
        return Math.min(this.getAge() <= 1 ? 0.05 : currentVelocity * ASCENSION_FACTOR, 5.0);
    }

    @Override
    public void tick() {
        this.xOld = this.getX();
        this.yOld = this.getY();
        this.zOld = this.getZ();
        // The height check uses the position from before this tick's movement, and a removed
        // entity skips the parent tick.
        if (this.yOld >= MAXIMUM_HEIGHT) {
            this.remove(Entity.RemovalReason.DISCARDED);
            return;
        }
        super.tick();
        Vec3 motion = this.getDeltaMovement();
        this.setDeltaMovement(motion.x * HORIZONTAL_DAMPING, computeAscension(motion.y), motion.z * HORIZONTAL_DAMPING);
    }

    /**
     * Left empty so that no downward pull is ever added.
     */
    protected void applyGravity() {
        // Prevents gravity
    }

    @Override
    public boolean isNoGravity() {
        return true;
    }
}
