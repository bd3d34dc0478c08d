// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

// One level and its players; tasks handed to execute() wait for the next server tick.
public class MinecraftServer {
  private final PlayerList playerList = new PlayerList();
  private final ServerLevel overworld = new ServerLevel(this);
  private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

  public PlayerList getPlayerList() { return playerList; }
  public ServerLevel overworld() { return overworld; }
  public void execute(Runnable task) { tasks.add(task); }

  public void tickServer() {
    for (Runnable task; (task = tasks.poll()) != null; ) {
      task.run();
    }
    NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(overworld));
    overworld.tick();
  }
}
