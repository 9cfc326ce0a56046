// Stand-in for Armaments: the art-slash door; records each arc thrown.
package com.er.weapon;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public final class ArtSlash {
    public record Throw(LivingEntity caster, Vec3 origin, Vec3 heading, String wakeKey, float roll, float damage, double poise, double stance, boolean big, boolean spear) {}

    public static final List<Throw> THROWN = new ArrayList<>();

    public static boolean throwFor(LivingEntity caster, Vec3 origin, Vec3 heading, String wakeKey, float roll, float damage, double poise, double stance, boolean big, boolean spear) {
        return THROWN.add(new Throw(caster, origin, heading, wakeKey, roll, damage, poise, stance, big, spear));
    }
}
