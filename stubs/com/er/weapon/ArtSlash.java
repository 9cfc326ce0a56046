// Stand-in for Armaments: art slashes.
package com.er.weapon;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
public final class ArtSlash {
    public record Throw(LivingEntity caster, Vec3 origin, Vec3 heading, String wakeKey, float roll, float damage, double poise, double stance, boolean big, boolean spear) {}
    public static final List<Throw> THROWN = new ArrayList<>();
    public static boolean throwFor(LivingEntity c, Vec3 o, Vec3 h, String w, float r, float d, double p, double s, boolean b, boolean sp) { return THROWN.add(new Throw(c, o, h, w, r, d, p, s, b, sp)); }
}
