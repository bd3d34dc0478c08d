// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements WorldGenLevel {
  private final MinecraftServer server;

  public ServerLevel(MinecraftServer server) {
    super(false);
    this.server = server;
  }

  @Override
  public MinecraftServer getServer() { return server; }
  public List<ServerPlayer> players() {
    return server.getPlayerList().getPlayers().stream().filter(player -> player.level() == this).toList();
  }
  /**
   * Sends nothing; the game's version sends to players and returns a count.
   */
  public void sendParticles(BlockParticleOption particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {}
}
