// Stand-in for Epic Fight: level helpers.
package yesman.epicfight.api.utils;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.*;
public final class LevelUtil {
    public static boolean circleSlamFracture(LivingEntity c, net.minecraft.world.level.Level l, Vec3 o, double r, boolean noSound, boolean noParticle, boolean hurt) {
        if (hurt)
            for (LivingEntity e : l.m_6443_(LivingEntity.class, AABB.m_165882_(o, 2 * r, 2 * r, 2 * r), e -> e != c && e.m_20182_().m_82554_(o) <= r))
                e.m_6469_(c == null ? l.m_269111_().m_269425_() : l.m_269111_().m_269333_(c), (float) r);
        return true;
    }
}
