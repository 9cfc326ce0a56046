// Stand-in for Minecraft: vanilla particles.
package net.minecraft.core.particles;
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = p(), f_175821_ = p(), f_123789_ = p(), f_123760_ = p(), f_123762_ = p(), f_123799_ = p(), f_123790_ = p();
    private static SimpleParticleType p() { return new SimpleParticleType(false); }
}
