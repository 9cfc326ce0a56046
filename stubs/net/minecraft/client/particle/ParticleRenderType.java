// Stand-in for Minecraft: render pass.
package net.minecraft.client.particle;
public interface ParticleRenderType { ParticleRenderType f_107431_ = new ParticleRenderType() {}; }
