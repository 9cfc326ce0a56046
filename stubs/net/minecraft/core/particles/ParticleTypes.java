// Stand-in for Minecraft: vanilla particle types.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = p(), f_175821_ = p(), f_175830_ = p(), f_123810_ = p(), f_123809_ = p(),
            f_123789_ = p(), f_123760_ = p(), f_123762_ = p(), f_123797_ = p(), f_123771_ = p(), f_123799_ = p(), f_123790_ = p(),
            f_123813_ = p(), f_123766_ = p();

    private static SimpleParticleType p() { return new SimpleParticleType(false); }
}
