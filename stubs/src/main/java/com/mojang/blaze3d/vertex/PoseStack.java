// Minecraft 1.21.1 stand-in: what the mod calls.
package com.mojang.blaze3d.vertex;

import java.util.*;

// Keeps the translation and scale of each pushed pose; nothing is drawn.
public class PoseStack {
  private final Deque<Pose> poses = new ArrayDeque<>();

  public PoseStack() { poses.push(new Pose(0, 0, 0, 1, 1, 1)); }
  public Pose last() { return poses.peek(); }
  public void pushPose() { poses.push(last()); }
  public void popPose() { poses.pop(); }

  public void translate(double x, double y, double z) {
    Pose pose = poses.pop();
    poses.push(new Pose(pose.x() + x * pose.scaleX(), pose.y() + y * pose.scaleY(), pose.z() + z * pose.scaleZ(),
        pose.scaleX(), pose.scaleY(), pose.scaleZ()));
  }

  public void scale(float x, float y, float z) {
    Pose pose = poses.pop();
    poses.push(new Pose(pose.x(), pose.y(), pose.z(), pose.scaleX() * x, pose.scaleY() * y, pose.scaleZ() * z));
  }

  public record Pose(double x, double y, double z, double scaleX, double scaleY, double scaleZ) {}
}
