// NeoForge 21.1 stand-in: its mod loader, kept to loading the mod.
package standin;

import java.io.File;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.*;

// Loads the mod as NeoForge does and keeps what it registered on the client.
public class Launcher {
  /**
   * Only these nine registries receive a RegisterEvent, in this order, whereas NeoForge fires one
   * for every registry.
   */
  private static final List<Registry<?>> REGISTRIES = List.of(
      BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM,
      BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CUSTOM_STAT, BuiltInRegistries.FEATURE,
      NeoForgeRegistries.ATTACHMENT_TYPES, NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS);

  public static IEventBus modBus;
  public static EntityRenderersEvent.RegisterRenderers renderers;
  public static RegisterColorHandlersEvent.Block blockColors;
  public static RegisterColorHandlersEvent.Item itemColors;

  // Once per JVM: registers the subscribers beside the mod's metadata on their buses, constructs the
  // mod class with the mod bus and posts the registration events in the game's order.
  public static synchronized void load(Dist dist) throws Exception {
    if (modBus != null) { return; }
    modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    Path root = Path.of(Launcher.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
    Class<?> modClass = null;
    try (Stream<Path> files = Files.walk(root)) {
      for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
        Class<?> type = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", ""), false, Launcher.class.getClassLoader());
        EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
        if (subscriber != null && subscriber.modid().equals("tenpercentoff") && List.of(subscriber.value()).contains(dist)) {
          (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        if (type.isAnnotationPresent(Mod.class)) { modClass = type; }
      }
    }
    // Needs a public constructor taking only IEventBus; NeoForge also accepts constructors that
    // take a ModContainer or Dist.
    modClass.getConstructor(IEventBus.class).newInstance(modBus);
    // Only registration events are posted; NeoForge's common setup, client setup and load-complete
    // events never fire here.
    REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
    modBus.post(new RegisterPayloadHandlersEvent());
    if (dist == Dist.CLIENT) {
      renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
      blockColors = modBus.post(new RegisterColorHandlersEvent.Block());
      itemColors = modBus.post(new RegisterColorHandlersEvent.Item());
    }
  }

  // With no argument, prints what the mod registered; with "data DIR", generates its data into DIR.
  public static void main(String[] args) throws Exception {
    load(Dist.CLIENT);
    if (args.length == 2 && args[0].equals("data")) {
      DataGenerator generator = new DataGenerator(Path.of(args[1]));
      modBus.post(new GatherDataEvent(generator));
      generator.run();
      return;
    }
    for (Registry<?> registry : REGISTRIES) {
      System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.namespace().equals("tenpercentoff")).toList());
    }
    System.out.println("payloads: " + PayloadRegistrar.PLAY_TO_CLIENT.size() + ", entity renderers: " + renderers.entityRenderers.size()
        + ", block entity renderers: " + renderers.blockEntityRenderers.size() + ", block colours: " + blockColors.handlers.size()
        + ", item colours: " + itemColors.handlers.size());
  }
}
