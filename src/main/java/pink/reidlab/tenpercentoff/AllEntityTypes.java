/*
 * Registers a small miscellaneous entity type for ascending items, which the client draws with the
 * plain item renderer; the empty register method loads the class so the type is registered.
 */
package pink.reidlab.tenpercentoff;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import pink.reidlab.tenpercentoff.entities.AscendingItemEntity;

public class AllEntityTypes {
  public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "tenpercentoff");

  /**
   * A 0.25 by 0.25 hitbox; clients within 6 chunks track it and get position updates every 20
   * ticks.
   */
  public static final DeferredHolder<EntityType<?>, EntityType<AscendingItemEntity>> ASCENDING_ITEM = ENTITY_TYPES.register("ascending_item",
      () -> EntityType.Builder.<AscendingItemEntity>of(AscendingItemEntity::new, MobCategory.MISC)
          .sized(0.25f, 0.25f)
          .clientTrackingRange(6)
          .updateInterval(20)
          .build("ascending_item"));

  public static void register() {}
}
