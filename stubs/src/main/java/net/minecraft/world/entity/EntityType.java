// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
  public static final EntityType<Sheep> SHEEP = Builder.of(Sheep::new, MobCategory.CREATURE).sized(0.9F, 1.3F).build("sheep");
  public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("item");

  final float width;
  final float height;

  private EntityType(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }

  public static class Builder<T extends Entity> {
    private float width;
    private float height;

    /**
     * Factory and category are dropped; only the size reaches the built type.
     */
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
      return new Builder<>();
    }

    public Builder<T> sized(float width, float height) {
      this.width = width;
      this.height = height;
      return this;
    }

    public Builder<T> clientTrackingRange(int range) { return this; }
    public Builder<T> updateInterval(int interval) { return this; }
    public EntityType<T> build(String name) { return new EntityType<>(width, height); }
  }
}
