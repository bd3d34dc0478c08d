/*
 * Declares the mod's blocks in the shared deferred block register, each with properties copied
 * from a vanilla block or built here. The empty register method exists so a call to it loads this
 * class, which puts every static field into the register before it fires.
 */
package pink.reidlab.tenpercentoff;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;

import pink.reidlab.tenpercentoff.blocks.GrokBlock;
import pink.reidlab.tenpercentoff.blocks.RareIceBlock;
import pink.reidlab.tenpercentoff.blocks.StartPosBlock;
import pink.reidlab.tenpercentoff.blocks.TrollGrassBlock;
import pink.reidlab.tenpercentoff.blocks.TrollGrassSpoiltBlock;
import pink.reidlab.tenpercentoff.blocks.TrollGrassTilledBlock;

public class AllBlocks {
  /**
   * A full copy of ice properties, so hardness, friction and sound match vanilla ice.
   */
  public static final DeferredBlock<RareIceBlock> RARE_ICE =
      TenPercentOff.BLOCKS.registerBlock(
          "rare_ice", RareIceBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.ICE));

  /**
   * No properties are passed from here, unlike every other entry in this class.
   */
  public static final DeferredBlock<GrokBlock> GROK_BLOCK =
      TenPercentOff.BLOCKS.registerBlock("grok_block", GrokBlock::new);

  /**
   * Without occlusion, neighbouring faces still render behind it; strength 1.0 sets both hardness
   * and blast resistance.
   */
  public static final DeferredBlock<StartPosBlock> START_POS =
      TenPercentOff.BLOCKS.registerBlock(
          "start_pos", StartPosBlock::new, BlockBehaviour.Properties.of().noOcclusion().strength(1.0f));

  /**
   * The three grass-family blocks copy grass, dirt and farmland in turn, and the tag provider
   * gives them the matching vanilla tags.
   */
  public static final DeferredBlock<TrollGrassBlock> TROLL_GRASS =
      TenPercentOff.BLOCKS.registerBlock(
          "troll_grass", TrollGrassBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GRASS_BLOCK));

  public static final DeferredBlock<TrollGrassSpoiltBlock> TROLL_GRASS_SPOILT =
      TenPercentOff.BLOCKS.registerBlock(
          "troll_grass_spoilt", TrollGrassSpoiltBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT));

  public static final DeferredBlock<TrollGrassTilledBlock> TROLL_GRASS_TILLED =
      TenPercentOff.BLOCKS.registerBlock(
          "troll_grass_tilled", TrollGrassTilledBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.FARMLAND));

  public static void register() {}
}
