// Stand-in for Minecraft: sprite particle.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;
public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_ = 0.1f * (f_107223_.m_188501_() * 0.5f + 0.5f) * 2;
    protected TextureSheetParticle(ClientLevel l, double x, double y, double z, double xd, double yd, double zd) { super(l, x, y, z, xd, yd, zd); }
    /**
     * The sprite set is ignored here; Minecraft picks a sprite from it.
     */
    protected void m_108339_(SpriteSet s) {}
}
