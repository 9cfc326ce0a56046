// Stand-in for Minecraft: particle sprites.
package net.minecraft.client.particle;
public interface SpriteSet {}
