// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft;

import java.io.IOException;
import java.net.URI;

public class Util {
  /**
   * Always Linux here; the game detects the host system.
   */
  public static OS getPlatform() { return OS.LINUX; }

  public enum OS {
    LINUX;

    public void openUri(URI uri) throws IOException { new ProcessBuilder("xdg-open", uri.toString()).start(); }
  }
}
