/*
 * Draws a particle sphere that shrinks over DURATION ticks while pulling entities in, then erupts
 * and damages what is near the centre. Each tick() advances age, derives the current radius and
 * mote count from it, draws the shell, and calls Bursts.pullIn with that radius; the caller keeps
 * ticking until tick() returns true on the final tick.
 */
package com.bk.arts.vfx.effect;

import com.bk.arts.vfx.Sfx;
import com.bk.arts.vfx.VfxDensity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Gravitational Collapse: motes drawn from the far edges toward a single point over
 * {@code DURATION} ticks, the shell filling in as it contracts, then the sphere
 * collapses and erupts.
 */
public class CollapsingSphere implements TickingEffect {

    private static final int DURATION = 18;
    private static final double START_RADIUS = 9.0;
    private static final double END_RADIUS = 1.2;
    private static final int START_MOTES = 10;
    private static final int END_MOTES = 90;

    private final ServerLevel level;
    private final LivingEntity caster;
    private final Vec3 centre;
    private final double pull;
    private final float damage;
    private int age;

    public CollapsingSphere(ServerLevel level, LivingEntity caster, Vec3 centre, double pull, float damage) {
        this.level = level;
        this.caster = caster;
        this.centre = centre;
        this.pull = pull;
        this.damage = damage;
    }

    @Override
    public boolean tick() {
        age++;
        float progress = Math.min(1F, age / (float) DURATION);
        // Eased contraction — slow at first, then racing in over the last beats.
        double eased = progress * progress;
        double radius = START_RADIUS + (END_RADIUS - START_RADIUS) * eased;

        // The mote count grows linearly with progress, for example to 10 + 80 × 0.5 = 50 at age 9,
        // so the shell fills in as it shrinks.
        int motes = Math.round(START_MOTES + (END_MOTES - START_MOTES) * progress);
        Bursts.sphere(level, centre, radius, ParticleTypes.f_123789_, motes, -0.35);
        // The outer shell appears from age 5 on (5/18 ≈ 0.28) and carries a quarter of the motes,
        // never fewer than 2.
        if (progress > 0.25F) {
            Bursts.sphere(level, centre, radius * 1.12, ParticleTypes.f_123760_, Math.max(2, motes / 4), -0.2);
        }

        Bursts.pullIn(level, caster, centre, radius, pull);

        if (age == 1) {
            Sfx.play(level, centre.f_82479_, centre.f_82480_, centre.f_82481_, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.3F, 0.55F);
        }

        // Returning true here ends the effect after the single eruption and its 3.2-block hit;
        // every earlier tick returns false.
        if (age >= DURATION) {
            // Collapse: erupt at the core.
            VfxDensity.send(level, ParticleTypes.f_123789_, centre.f_82479_, centre.f_82480_ + 1.0, centre.f_82481_, 120, 0.4, 0.7, 0.4, 0.45);
            VfxDensity.send(level, ParticleTypes.f_123799_, centre.f_82479_, centre.f_82480_ + 0.6, centre.f_82481_, 40, 0.5, 0.3, 0.5, 0.05);
            Bursts.hit(level, caster, centre, 3.2, damage);
            Sfx.play(level, centre.f_82479_, centre.f_82480_, centre.f_82481_, SoundEvents.f_12288_, SoundSource.PLAYERS, 1.1F, 1.4F);
            return true;
        }
        return false;
    }
}
