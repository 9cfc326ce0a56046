// Stand-in for Minecraft: packet.
package net.minecraft.network.protocol;
public interface Packet<T> {}
