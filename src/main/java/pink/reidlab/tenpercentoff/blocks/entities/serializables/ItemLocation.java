package pink.reidlab.tenpercentoff.blocks.entities.serializables;

import net.minecraft.nbt.CompoundTag;

/**
 * Where one frozen item sits in its block, as fractions of the block.
 */
public record ItemLocation(double x, double y, double z) {
    /**
     * Keys x, y and z; fromTag reads the same keys, and a missing one reads as 0.
     */
    public void toTag(CompoundTag tag) {
        tag.putDouble("x", x);
        tag.putDouble("y", y);
        tag.putDouble("z", z);
    }

    public static ItemLocation fromTag(CompoundTag tag) {
        return new ItemLocation(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"));
    }
}
