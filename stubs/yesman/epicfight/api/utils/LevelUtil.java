// Stand-in for Epic Fight: level helpers.
package yesman.epicfight.api.utils;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.*;
public final class LevelUtil {
    /**
     * Returns true and does nothing else, whereas Epic Fight's creates ground fracture effects.
     */
    public static boolean circleSlamFracture(LivingEntity c, net.minecraft.world.level.Level l, Vec3 o, double r, boolean noSound, boolean noParticle, boolean hurt) {
        return true;
    }
}
