package com.bk.arts.vfx;

import com.bk.arts.compat.MagicParticlesLink;
import com.bk.arts.config.ArtConfig;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;

/**
 * Thins high-count particle effects globally. 0.35 keeps the shape of an effect while cutting
 * particle count — raise toward 1.0 for fuller looks, lower for more FPS.
 */
public final class VfxDensity {
    private VfxDensity() {}

    /** Fraction of high-count particles actually sent. 1.0 = full effect. */
    public static final double DENSITY = 0.35;

    /** Per-effect keep multiplier, changed only inside {@link #withFactor}; defaults to 1.0. */
    private static double effectFactor = 1.0;

    /** Run {@code action} with per-effect density {@code factor}, restoring the previous one afterwards. */
    public static void withFactor(double factor, Runnable action) {
        // A nested call replaces the outer factor rather than multiplying it. The finally block
        // restores it even if the action throws.
        double prev = effectFactor;
        effectFactor = factor;
        try {
            action.run();
        } finally {
            effectFactor = prev;
        }
    }

    /**
     * Counts of 1 or less pass through unchanged. Example: 20 × 0.35 × 1.0 = 7, and 2 × 0.35 = 0.7
     * rounds to 1.
     */
    public static int scale(ServerLevel level, int count) {
        if (count <= 1) return count;
        // Always send at least one, so a small trail/burst is throttled, never deleted.
        return Math.max(1, (int) Math.round(count * DENSITY * effectFactor));
    }

    public static <T extends ParticleOptions> void send(ServerLevel level, T particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        if (level == null) return;
        // Config off-switch: drop all particles.
        if (ArtConfig.disableParticles()) return;
        // A count of 0 is forwarded as 0 and is never scaled.
        if (count == 0) {
            MagicParticlesLink.send(level, particle, x, y, z, 0, dx, dy, dz, speed);
            return;
        }
        int scaled = scale(level, count);
        // Since scale returns at least 1 for counts above 1, only a negative count can arrive here
        // as 0 or less.
        if (scaled <= 0) return;
        MagicParticlesLink.send(level, particle, x, y, z, scaled, dx, dy, dz, speed);
    }
}
