// Stand-in for Armaments: art slashes.
package com.er.weapon;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
public final class ArtSlash {
    public record Throw(LivingEntity caster, String wakeKey, boolean big, boolean spear) {}
    public static final List<Throw> THROWN = new ArrayList<>();
    public static boolean throwFor(LivingEntity c, Vec3 o, Vec3 h, String w, float r, float d, double p, double s, boolean b, boolean sp) { return THROWN.add(new Throw(c, w, b, sp)); }
}
