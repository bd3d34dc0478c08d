// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

  /**
   * Priority is dropped, unlike the game.
   */
  public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(goal)); }
  public void removeGoal(Goal goal) { availableGoals.removeIf(wrapped -> wrapped.getGoal() == goal); }
  public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }
}
