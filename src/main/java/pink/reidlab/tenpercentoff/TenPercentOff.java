/*
 * Wires the mod into NeoForge when NeoForge constructs it with the mod event bus. The All*
 * register methods are called first, and only then is each deferred register attached to the bus.
 * Entries are created when the registry events on that bus fire. BLOCKS, ITEMS and
 * BLOCK_ENTITY_TYPES are static, shared registers under the mod id. After the registers, two
 * listeners are added: one registers the network payload and one feeds the data generator.
 */
package pink.reidlab.tenpercentoff;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import pink.reidlab.tenpercentoff.network.SyncSkinnedPacket;
import pink.reidlab.tenpercentoff.worldgen.AllBiomeModifiers;
import pink.reidlab.tenpercentoff.worldgen.AllFeatures;

/**
 * The mod class that NeoForge constructs with the mod event bus. It holds the shared registers and
 * attaches every register of the mod to that bus.
 */
@Mod("tenpercentoff")
public class TenPercentOff {
  /**
   * Nothing added to these registers is created until register(modEventBus) below hooks the
   * register to the bus.
   */
  public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("tenpercentoff");
  public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("tenpercentoff");
  public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
      DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "tenpercentoff");

  /**
   * NeoForge passes the mod event bus in here, and every register and listener below is attached
   * to that bus.
   */
  public TenPercentOff(IEventBus modEventBus) {
    AllBlocks.register();
    AllItems.register();
    AllBlockEntityTypes.register();
    AllEntityTypes.register();
    AllFeatures.register();
    AllBiomeModifiers.register();

    // These calls come after the All* calls above, so the registers are attached only once those
    // calls have run.
    BLOCKS.register(modEventBus);
    ITEMS.register(modEventBus);
    BLOCK_ENTITY_TYPES.register(modEventBus);
    AllEntityTypes.ENTITY_TYPES.register(modEventBus);
    AllSounds.register(modEventBus);
    AllAttachments.ATTACHMENTS.register(modEventBus);
    AllStats.CUSTOM_STATS.register(modEventBus);
    AllFeatures.FEATURES.register(modEventBus);
    AllBiomeModifiers.BIOME_MODIFIER_SERIALIZERS.register(modEventBus);

    // Payload registration and data gathering are mod bus events, so their listeners go on
    // modEventBus rather than the game bus.
    modEventBus.addListener(this::registerPayloads);
    modEventBus.addListener(this::gatherData);
  }

  /**
   * The server tells clients which sheep are skinned.
   */
  private void registerPayloads(RegisterPayloadHandlersEvent event) {
    // The registrar is at version "1". playToClient means the server sends the packet and
    // SyncSkinnedPacket::handle runs on the receiving client.
    event.registrar("1").playToClient(SyncSkinnedPacket.TYPE, SyncSkinnedPacket.STREAM_CODEC, SyncSkinnedPacket::handle);
  }

  /**
   * Adds the block tag provider only when the data run includes server data. The provider gets its
   * output, lookups and existing-file helper from the event.
   */
  private void gatherData(GatherDataEvent event) {
    DataGenerator generator = event.getGenerator();
    generator.addProvider(
        event.includeServer(),
        new ModBlockTagProvider(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
  }
}
