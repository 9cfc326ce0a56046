// Stand-in for Minecraft: packet listener.
package net.minecraft.network.protocol.game;
public interface ClientGamePacketListener {}
