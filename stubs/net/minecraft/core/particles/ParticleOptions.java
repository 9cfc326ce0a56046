// Stand-in for Minecraft: particle options.
package net.minecraft.core.particles;
public interface ParticleOptions {}
