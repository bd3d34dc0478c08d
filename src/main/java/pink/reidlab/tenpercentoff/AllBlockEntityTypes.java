/*
 * Registers the rare ice block entity type; calling the empty register method loads this class so
 * its static field enters the shared deferred register.
 */
package pink.reidlab.tenpercentoff;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;

import pink.reidlab.tenpercentoff.blocks.entities.RareIceBlockEntity;

public class AllBlockEntityTypes {
  /**
   * The type is valid only on the rare ice block, which is looked up lazily inside the supplier
   * rather than when this class loads.
   */
  public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RareIceBlockEntity>>
      RARE_ICE =
          TenPercentOff.BLOCK_ENTITY_TYPES.register(
              "rare_ice",
              () ->
                  BlockEntityType.Builder.of(
                          RareIceBlockEntity::new, new Block[] {AllBlocks.RARE_ICE.get()})
                      .build(null));

  public static void register() {}
}
