/*
 * Client-side glowing mote particle. Its Provider picks a Style from the spawn velocity and builds
 * the particle. The constructor randomizes size and lifetime within that Style, and each tick
 * re-selects the sprite from the stored set and shrinks the mote relative to its spawn size.
 */
package com.bk.arts.vfx.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Round bead particle with an animated sprite, sized per {@link Style} and rendered additively
 * so it glows.
 */
public class BeadParticle extends TextureSheetParticle {

    private SpriteSet animated;
    /**
     * Spawn size, kept so the per-tick shrink is measured from it rather than compounding on the
     * already shrunken size.
     */
    private final float baseSize;

    /**
     * Stores the set for later per-tick sprite updates and applies it at once, so the particle has
     * a sprite before its first tick.
     */
    void animate(SpriteSet set) {
        animated = set;
        m_108339_(set);
    }

    public enum Style {
        /** Larger, short-lived motes. */
        ARC   (1.1f, 0.45f, 2, 2),
        /** Smaller, irregular, longer-lived motes. */
        SPARK (0.65f, 0.55f, 6, 6);

        final float sizeMin, sizeVar;
        final int life, lifeVar;
        Style(float sizeMin, float sizeVar, int life, int lifeVar) {
            this.sizeMin = sizeMin; this.sizeVar = sizeVar; this.life = life; this.lifeVar = lifeVar;
        }
    }

    protected BeadParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, Style style) {
        super(level, x, y, z, 0, 0, 0);
        this.f_107226_ = 0f;                  // no gravity
        this.f_172258_ = 1f;                  // no friction slowdown
        this.f_107219_ = false;               // no collision
        this.f_107215_ = vx; this.f_107216_ = vy; this.f_107217_ = vz;
        // ARC scales the default size by 1.1 to 1.55, and SPARK by 0.65 to 1.2.
        this.f_107663_ *= (style.sizeMin + this.f_107223_.m_188501_() * style.sizeVar); // irregular mote sizes
        this.baseSize = this.f_107663_;
        // The bound is clamped to at least 1 to keep the random call's bound positive. ARC lives 2
        // to 3 ticks, SPARK 6 to 11.
        this.f_107225_ = style.life + this.f_107223_.m_188503_(Math.max(1, style.lifeVar));
        this.f_107227_ = 1f; this.f_107228_ = 1f; this.f_107229_ = 1f;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (this.animated != null) this.m_108339_(this.animated);
        // Shrink toward the end (eased), so despawn reads as a size fade.
        float k = (float) this.f_107224_ / this.f_107225_;
        // At half life k is 0.5, giving 1 - 0.65 * 0.25, about 0.84 of the base size. As age
        // reaches lifetime, k nears 1 and the size nears 0.35 of base.
        this.f_107663_ = this.baseSize * (1f - 0.65f * k * k);
    }

    @Override
    public int m_6355_(float partialTick) {
        return 0xF000F0;   // full brightness
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;      // ADDITIVE_PARTICLES
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        private final Style style;

        public Provider(SpriteSet sprites, Style style) { this.sprites = sprites; this.style = style; }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
            // Any non-zero velocity switches to the spark style.
            Style s = (vx * vx + vy * vy + vz * vz) > 1.0e-6 ? Style.SPARK : this.style;
            BeadParticle p = new BeadParticle(level, x, y, z, vx, vy, vz, s);
            p.animate(this.sprites);
            return p;
        }
    }
}
