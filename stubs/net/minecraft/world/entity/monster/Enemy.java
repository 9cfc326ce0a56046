// Stand-in for Minecraft: enemy marker.
package net.minecraft.world.entity.monster;
public interface Enemy {}
