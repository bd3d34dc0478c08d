// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
  private final List<ServerPlayer> players = new ArrayList<>();

  /**
   * Only appends; the game also logs the player in.
   */
  public void placeNewPlayer(ServerPlayer player) { players.add(player); }
  public List<ServerPlayer> getPlayers() { return players; }
}
