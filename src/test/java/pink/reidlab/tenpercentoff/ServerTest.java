package pink.reidlab.tenpercentoff;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeEach;

import standin.Launcher;

/**
 * Loads the mod through the launcher, as the start command does, and starts a server whose level
 * holds a player, Alice.
 */
public abstract class ServerTest {
  /**
   * JUnit makes a new instance for each test, so each test gets its own server and Alice.
   */
  protected final MinecraftServer server = new MinecraftServer();
  protected final ServerLevel level = server.overworld();
  protected final ServerPlayer player = new ServerPlayer(server, level, "Alice");

  @BeforeEach
  void load() throws Exception {
    Launcher.load(Dist.CLIENT);
    server.getPlayerList().placeNewPlayer(player);
  }
}
