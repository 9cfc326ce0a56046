package com.bk.arts.vfx.effect;

import com.bk.arts.BKWeaponArts;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;

/**
 * The single door between this mod and Armaments' arcs.
 *
 * <p>Armaments already knows how to throw an arc (com.er.weapon.ArtSlash.throwFor),
 * so an art that reads as a great slash asks for one rather than carrying its own
 * geometry.
 *
 * <p>This stays by reflection so the arts work with Armaments absent. The door is
 * looked up lazily on first use, and a failure is reported once rather than per cast.
 */
public final class ErDoor {

    private static Method throwFor;
    private static boolean looked;

    private ErDoor() {}

    // Reports a broken door only once.
    private static final AtomicBoolean WARNED = new AtomicBoolean();

    private static Method door() {
        if (!looked) {
            looked = true;
            if (ModList.get().isLoaded("er_animations")) {
                try {
                    throwFor = Class.forName("com.er.weapon.ArtSlash").getMethod("throwFor",
                            LivingEntity.class, Vec3.class,
                            Vec3.class, String.class,
                            float.class, float.class, double.class, double.class, boolean.class, boolean.class);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // Installed, but the door is not there. No arcs would ever come
                    // out, so say so once rather than looking like a broken art.
                    if (WARNED.compareAndSet(false, true))
                        BKWeaponArts.LOGGER.error(
                                "[arc] Armaments is installed but its arc door is not there - the arts throw no arcs", e);
                }
            }
        }
        return throwFor;
    }

    public static boolean present() {
        return door() != null;
    }

    /**
     * Asks Armaments to throw its own arc in the element's wake.
     *
     * <p>@return whether the arc was thrown; false when the door is absent or refused.
     */
    public static boolean arc(LivingEntity caster,
                              Vec3 origin, Vec3 heading,
                              Element element, float roll, float damage,
                              double poiseMultiplier, double stanceMultiplier,
                              boolean big, boolean spear) {
        Method m = door();
        if (m == null || caster == null) return false;
        try {
            Object ok = m.invoke(null, caster, origin, heading,
                    element == null || element == Element.NONE ? null : element.wakeKey(),
                    roll, damage, poiseMultiplier, stanceMultiplier, big, spear);
            return Boolean.TRUE.equals(ok);
        } catch (ReflectiveOperationException | RuntimeException e) {
            if (WARNED.compareAndSet(false, true)) BKWeaponArts.LOGGER.error("[arc] Armaments' arc door refused", e);
            return false;
        }
    }
}
