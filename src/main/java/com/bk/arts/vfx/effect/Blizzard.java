/*
 * Holds a snowstorm over a fixed centre for DURATION ticks: each tick() call turns three spiral
 * arms of flakes around the centre, scatters settled snow on the ground, and freezes and slows
 * every target that Bursts.targets finds within the radius. The age counter drives everything: it
 * sets the arms' angle, gates the interval damage and the ambient sound, and ends the effect. The
 * constructor plays the opening sound once, and the caller keeps calling tick() until it returns
 * true.
 */
package com.bk.arts.vfx.effect;

import com.bk.arts.vfx.Sfx;
import com.bk.arts.vfx.VfxDensity;
import com.bk.arts.vfx.VfxPoise;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * A blizzard held where it was cast: arms of snow spiral over the area while the
 * targets inside it are frozen and slowed, and damaged at intervals.
 */
public class Blizzard implements TickingEffect {

    private static final int DURATION     = 70;
    private static final int DAMAGE_EVERY = 12;
    private static final int FLAKES       = 26;
    private static final int ARMS         = 3;
    private static final double SPIN      = 0.28;

    private final ServerLevel level;
    private final LivingEntity caster;
    private final Vec3 centre;
    private final double radius;
    private final float damage;
    private int age;

    private final Map<Long, Double> groundByColumn = new HashMap<>();

    /**
     * Ground height under a point, cached per block column.
     */
    private double ground(double x, double z) {
        // The floored x goes in the high 32 bits and z, reduced mod 2^32, goes in the low 32 bits,
        // so a negative z cannot sign-extend over x; for example, x = 3 and z = -1 give key
        // 0x3_FFFFFFFF.
        long cell = (long) Math.floor(x) << 32
                ^ (Math.floorMod((long) Math.floor(z), 1L << 32));
        Double cached = groundByColumn.get(cell);
        if (cached != null) return cached;
        double y = Bursts.groundNear(level, new Vec3(x, centre.f_82480_, z));
        groundByColumn.put(cell, y);
        return y;
    }

    public Blizzard(ServerLevel level, LivingEntity caster, Vec3 centre, double radius, float damage) {
        this.level = level;
        this.caster = caster;
        this.centre = centre;
        this.radius = radius;
        this.damage = damage;

        Sfx.play(level, centre.f_82479_, centre.f_82480_, centre.f_82481_, SoundEvents.f_144205_, SoundSource.PLAYERS, 1.4F, 0.7F);
    }

    @Override
    public boolean tick() {
        age++;
        // This ramps up over the first 10 ticks and down over the last 12; at age DURATION the
        // second factor is 0, so tick 70 returns here with no particles or damage.
        double strength = Math.min(1.0, age / 10.0) * Math.min(1.0, (DURATION - age) / 12.0);
        if (strength <= 0) return true;

        // At 0.28 radians per tick, each arm makes a full turn in about 22 ticks.
        double spin = age * SPIN;

        // The drift turns: several arms of the storm chase one another round the field.
        for (int arm = 0; arm < ARMS; arm++) {
            double armAngle = spin + arm * (Math.PI * 2 / ARMS);
            // FLAKES / ARMS uses integer division (26 / 3 = 8), so 24 flakes are drawn per tick,
            // not 26.
            for (int i = 0; i < FLAKES / ARMS; i++) {
                double t = i / (double) (FLAKES / ARMS);
                // Outer flakes trail the arm's leading angle by up to about 1 radian (t tops out
                // at 0.875), which curves each arm into a spiral, while the radius grows from a
                // quarter of the field to about nine tenths.
                double theta = armAngle - t * 1.1;
                double r = radius * (0.25 + t * 0.75);
                double px = centre.f_82479_ + Math.cos(theta) * r;
                double pz = centre.f_82481_ + Math.sin(theta) * r;

                double py = Bursts.groundNear(level, new Vec3(px, centre.f_82480_, pz)) + level.f_46441_.m_188500_() * 2.6;
                // Tangential wind plus a gentle fall, so flakes curl round the storm.
                double wx = -Math.sin(theta) * 0.35;
                double wz = Math.cos(theta) * 0.35;
                VfxDensity.send(level, ParticleTypes.f_175821_, px, py, pz, 0, wx, -0.04, wz, 1.0);
            }
        }

        // Snow settled on the ground, to sell the drifts.
        for (int i = 0; i < 5; i++) {
            // The square root of a uniform draw spreads the points evenly over the disc's area
            // instead of bunching them at the centre.
            double r = Math.sqrt(level.f_46441_.m_188500_()) * radius;
            double theta = level.f_46441_.m_188500_() * Math.PI * 2;
            double gx = centre.f_82479_ + Math.cos(theta) * r, gz = centre.f_82481_ + Math.sin(theta) * r;
            double gy = Bursts.groundNear(level, new Vec3(gx, centre.f_82480_, gz));
            VfxDensity.send(level, ParticleTypes.f_123790_, gx, gy + 0.2, gz, 2, 0.4, 0.3, 0.4, 0.01);
        }

        for (LivingEntity target : Bursts.targets(level, caster, centre, radius)) {
            // Freeze the target, capped just past the point where freezing sets in.
            target.m_146917_(Math.min(target.m_146891_() + 40, target.m_146888_() + 6));
            // The effect is reapplied every tick with a 25-tick duration, so it outlasts the storm
            // only briefly after a target leaves.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 1, false, false, true));
            // Damage lands on ages 12, 24, 36, 48 and 60, five hits in all, and the poise effect
            // follows only if the hurt call accepted the damage.
            if (age % DAMAGE_EVERY == 0 && target.m_6469_(Bursts.damage(caster), damage)) {
                VfxPoise.effectHit(target, caster, damage);
            }
        }

        if (age % 18 == 0) {
            Sfx.play(level, centre.f_82479_, centre.f_82480_, centre.f_82481_, SoundEvents.f_144205_, SoundSource.PLAYERS, 0.7F, 1.3F);
        }
        return age >= DURATION;
    }
}
