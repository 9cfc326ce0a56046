// Stand-in for Minecraft: client particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected final RandomSource f_107223_ = RandomSource.m_216335_(System.nanoTime());
    protected double f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    protected boolean f_107219_ = true, f_107220_;
    protected int f_107224_, f_107225_;
    protected float f_107226_, f_172258_ = 0.98f, f_107227_ = 1, f_107228_ = 1, f_107229_ = 1;

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        f_107208_ = level;
        f_107212_ = x; f_107213_ = y; f_107214_ = z;
        f_107215_ = xd; f_107216_ = yd; f_107217_ = zd;
        f_107225_ = (int) (4 / (f_107223_.m_188501_() * 0.9f + 0.1f));
    }

    public void m_5989_() {
        if (f_107224_++ >= f_107225_) { f_107220_ = true; return; }
        f_107216_ -= 0.04 * f_107226_;
        f_107212_ += f_107215_; f_107213_ += f_107216_; f_107214_ += f_107217_;
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
    }
    public boolean m_107276_() { return !f_107220_; }
    protected int m_6355_(float partialTick) { return 0; }
    public abstract ParticleRenderType m_7556_();
}
