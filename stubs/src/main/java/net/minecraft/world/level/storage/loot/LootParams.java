// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
  public static class Builder {
    public Builder(ServerLevel level) {}
  }
}
