package com.bk.arts.vfx.effect;

import com.bk.arts.vfx.VfxDensity;
import com.bk.arts.vfx.VfxPoise;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Shared pieces of the area effects: ground, targets, damage, particle shells, pull and hits. */
public final class Bursts {
    private Bursts() {}

    /** Top of the ground in the point's column. */
    public static double groundNear(ServerLevel level, Vec3 at) {
        return level.m_6924_(Heightmap.Types.MOTION_BLOCKING, Mth.m_14107_(at.f_82479_), Mth.m_14107_(at.f_82481_));
    }

    /** Living entities other than the caster within {@code radius} of the centre. */
    public static List<LivingEntity> targets(ServerLevel level, LivingEntity caster, Vec3 centre, double radius) {
        return level.m_6443_(LivingEntity.class, AABB.m_165882_(centre, radius * 2, radius * 2, radius * 2),
                e -> e != caster && e.m_6084_() && e.m_20238_(centre) <= radius * radius);
    }

    /**
     * Living entities other than the caster whose eyes lie within {@code base + t * spread} of the ray
     * {@code from + dir * t}, 0 &lt;= t &lt;= range ({@code dir} unit): a line, or a cone when spread &gt; 0.
     */
    public static List<LivingEntity> along(ServerLevel level, LivingEntity caster, Vec3 from, Vec3 dir, double range, double base, double spread) {
        Vec3 end = from.m_82549_(dir.m_82490_(range));
        AABB box = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_).m_82400_(base + range * spread + 1);
        return level.m_6443_(LivingEntity.class, box, e -> {
            if (e == caster || !e.m_6084_()) return false;
            Vec3 q = e.m_146892_().m_82546_(from);
            double t = q.m_82526_(dir);
            return t >= 0 && t <= range && q.m_82546_(dir.m_82490_(t)).m_82553_() <= base + t * spread;
        });
    }

    public static DamageSource damage(LivingEntity caster) {
        return caster instanceof Player p ? caster.m_269291_().m_269075_(p) : caster.m_269291_().m_269333_(caster);
    }

    /** {@code count} particles (thinned) on a sphere, moving outward at {@code speed} (inward when negative). */
    public static void sphere(ServerLevel level, Vec3 centre, double radius, ParticleOptions particle, int count, double speed) {
        RandomSource rnd = level.f_46441_;
        for (int i = VfxDensity.scale(level, count); i > 0; i--) {
            double y = rnd.m_188500_() * 2 - 1, a = rnd.m_188500_() * Math.PI * 2, r = Math.sqrt(1 - y * y);
            double x = r * Math.cos(a), z = r * Math.sin(a);
            VfxDensity.send(level, particle, centre.f_82479_ + x * radius, centre.f_82480_ + y * radius, centre.f_82481_ + z * radius,
                    0, x, y, z, speed);
        }
    }

    /** Draws the targets within the radius toward the centre by {@code pull} a tick. */
    public static void pullIn(ServerLevel level, LivingEntity caster, Vec3 centre, double radius, double pull) {
        for (LivingEntity e : targets(level, caster, centre, radius)) {
            e.m_20256_(e.m_20184_().m_82549_(centre.m_82546_(e.m_20182_()).m_82541_().m_82490_(pull)));
            e.f_19864_ = true;
        }
    }

    /** Hurts every target within the radius. */
    public static void hit(ServerLevel level, LivingEntity caster, Vec3 centre, double radius, float damage) {
        for (LivingEntity e : targets(level, caster, centre, radius)) hurt(caster, e, damage);
    }

    /** Hurts one target; a hit that lands staggers it. */
    public static void hurt(LivingEntity caster, LivingEntity target, float damage) {
        if (target.m_6469_(damage(caster), damage)) VfxPoise.effectHit(target, caster, damage);
    }
}
