// Minecraft 1.21.1 stand-in: what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
