// Stand-in for Minecraft 1.12.2's SoundHandler: plays nothing.
package net.minecraft.client.audio;

public class SoundHandler {
}
