// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.Level;

public class Sheep extends LivingEntity {
  public final GoalSelector goalSelector = new GoalSelector();
  private boolean sheared;

  public Sheep(EntityType<? extends Sheep> type, Level level) {
    super(type, level);
    health = 8;
    attributes.put(Attributes.MOVEMENT_SPEED, new AttributeInstance(0.23));
    // The only goal here; the game's sheep has several.
    goalSelector.addGoal(5, new EatBlockGoal());
  }

  public boolean isSheared() { return sheared; }
  public void setSheared(boolean sheared) { this.sheared = sheared; }
}
