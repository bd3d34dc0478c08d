// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.phys.shapes;

import java.util.*;

import net.minecraft.world.phys.AABB;

/**
 * Joins the shapes by concatenating their box lists, keeping overlaps and duplicates, where
 * Minecraft merges them into one voxel shape.
 */
public class Shapes {
  public static VoxelShape or(VoxelShape first, VoxelShape... others) {
    List<AABB> boxes = new ArrayList<>(first.boxes());
    for (VoxelShape other : others) { boxes.addAll(other.boxes()); }
    return new VoxelShape(boxes);
  }
}
