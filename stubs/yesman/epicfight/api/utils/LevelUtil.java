// Stand-in for Epic Fight: level helpers.
package yesman.epicfight.api.utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public final class LevelUtil {
    /** Breaks no blocks; with hurtEntities, living entities in the radius (caster aside) take damage equal to the radius. */
    public static boolean circleSlamFracture(LivingEntity caster, Level level, Vec3 center, double radius, boolean noSound, boolean noParticle, boolean hurtEntities) {
        if (hurtEntities)
            for (LivingEntity e : level.m_6443_(LivingEntity.class, AABB.m_165882_(center, 2 * radius, 2 * radius, 2 * radius), e -> e != caster && e.m_20182_().m_82554_(center) <= radius))
                e.m_6469_(caster == null ? level.m_269111_().m_269425_() : level.m_269111_().m_269333_(caster), (float) radius);
        return true;
    }
}
