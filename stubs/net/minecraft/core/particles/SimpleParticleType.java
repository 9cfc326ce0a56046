// Stand-in for Minecraft: particle type.
package net.minecraft.core.particles;
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions { public SimpleParticleType(boolean b) { super(b); } }
