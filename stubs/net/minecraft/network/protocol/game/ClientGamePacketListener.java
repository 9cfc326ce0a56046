// Stand-in for Minecraft: client packet listener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
