// Stand-in for Minecraft: client particle.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
public abstract class Particle {
    protected final RandomSource f_107223_ = RandomSource.m_216335_(System.nanoTime());
    protected double f_107215_, f_107216_, f_107217_;
    protected boolean f_107219_;
    protected int f_107224_, f_107225_;
    protected float f_107226_, f_172258_, f_107227_, f_107228_, f_107229_;
    /**
     * All arguments are ignored here; Minecraft stores level, position and motion.
     */
    protected Particle(ClientLevel l, double x, double y, double z, double xd, double yd, double zd) {}
    public void m_5989_() { f_107224_++; }
    protected int m_6355_(float t) { return 0; }
    public abstract ParticleRenderType m_7556_();
}
