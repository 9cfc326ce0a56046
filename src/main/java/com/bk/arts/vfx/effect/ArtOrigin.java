package com.bk.arts.vfx.effect;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

/** Where a cast starts and aims: the ground ahead, the held blade, or an origin set for one cast. */
public final class ArtOrigin {
    private ArtOrigin() {}

    private static Vec3 origin;
    private static float pitch;

    /** Ground point about six blocks ahead along the look. */
    public static Vec3 ground(Player player) {
        Vec3 at = player.m_20182_().m_82549_(Vec3.m_82498_(0, player.m_146908_()).m_82490_(6));
        return new Vec3(at.f_82479_, player.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING,
                Mth.m_14107_(at.f_82479_), Mth.m_14107_(at.f_82481_)), at.f_82481_);
    }

    /** A point {@code forward} along the look from the eyes, {@code drop} lower. */
    public static Vec3 blade(Player player, double forward, double drop) {
        return player.m_146892_().m_82549_(player.m_20154_().m_82490_(forward)).m_82520_(0, -drop, 0);
    }

    /** Runs {@code cast} with this origin and pitch (degrees, up from the look) in force. */
    public static void castFrom(Vec3 from, float pitchDeg, Runnable cast) {
        Vec3 o = origin;
        float p = pitch;
        origin = from;
        pitch = pitchDeg;
        try {
            cast.run();
        } finally {
            origin = o;
            pitch = p;
        }
    }

    /** The origin in force, or null. */
    public static Vec3 origin() { return origin; }

    /** The pitch in force (0 when none). */
    public static float pitch() { return pitch; }
}
