// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class FriendlyByteBuf {
  private final ByteArrayOutputStream written = new ByteArrayOutputStream();
  private byte[] readable;
  private int readIndex;

  public FriendlyByteBuf writeVarInt(int value) {
    while ((value & -128) != 0) {
      written.write(value & 127 | 128);
      value >>>= 7;
    }
    written.write(value);
    return this;
  }

  public int readVarInt() {
    // Bytes written after the first read stay unreadable; the game's buffer sees them.
    if (readable == null) { readable = written.toByteArray(); }
    int value = 0;
    int shift = 0;
    byte b;
    do {
      b = readable[readIndex++];
      value |= (b & 127) << shift;
      shift += 7;
    } while ((b & 128) != 0);
    return value;
  }
}
