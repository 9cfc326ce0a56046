/*
 * Answers whether an entity's current animation is one of a fixed list of the arts' hyper-armor
 * animations, by looking up the animation's registry name in a set. The set of names is built on
 * the first call made after the animations exist, and is then cached in a static field. Until
 * then, every query answers false.
 */
package com.bk.arts.compat;

import com.bk.arts.art.ArtAnimations;
import com.bk.arts.art.CrucibleAnimations;
import com.bk.arts.art.MoonAnimations;
import com.bk.arts.art.WeaponSkillAnimations;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.AnimationPlayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * The arts' animations that carry hyper armor while they play.
 */
public final class ArtHyperArmor {
    private ArtHyperArmor() { }

    /** Registry names of the armored animations, built lazily. */
    private static Set<ResourceLocation> names;

    /**
     * Returns the cached set, or null while WeaponSkillAnimations.SPINNING_SLASH_2 is still null,
     * so early callers get a plain "no" rather than a set frozen too soon.
     */
    private static Set<ResourceLocation> names() {
        Set<ResourceLocation> built = names;
        if (built != null) {
            return built;
        }

        // The animations are not registered yet: don't cache, try again later.
        if (WeaponSkillAnimations.SPINNING_SLASH_2 == null) {
            return null;
        }

        // Only SPINNING_SLASH_2 is checked for readiness; any other accessor that is still null at
        // this point is skipped by add and stays out of the cached set.
        built = new HashSet<>();
        add(built, ArtAnimations.STOMP_BRACE);
        add(built, ArtAnimations.STOMP_ATTACK);
        add(built, ArtAnimations.VORTEX_PREPARE);
        add(built, ArtAnimations.VORTEX_ATTACK);
        add(built, ArtAnimations.GS_STANCE_ATTACK1);
        add(built, ArtAnimations.GS_STANCE_ATTACK2);
        add(built, ArtAnimations.GROUNDSHATTER);
        add(built, ArtAnimations.VACUUM_SLASH);
        // Moonlight Greatsword.
        add(built, MoonAnimations.MOON_DASH_L_STEP);
        add(built, MoonAnimations.MOON_DASH_R_STEP);
        add(built, MoonAnimations.MOON_DASH_L_STAB);
        add(built, MoonAnimations.MOON_DASH_R_SLASH);
        add(built, MoonAnimations.MOON_U_CROSS);
        add(built, MoonAnimations.MOON_CROSS_DOWN);
        add(built, MoonAnimations.MOON_BASIC1);
        add(built, MoonAnimations.MOON_SPIN);
        add(built, MoonAnimations.MOON_R_CROSS);
        add(built, MoonAnimations.MOON_BACKSTEP);
        add(built, MoonAnimations.MOON_PREULT);
        add(built, MoonAnimations.MOON_DEMISE);
        // Crucible Sword.
        add(built, CrucibleAnimations.CRUCIBLE_DOWNWARD);
        add(built, CrucibleAnimations.CRUCIBLE_RUSH);
        // Weapon-skill pool.
        add(built, WeaponSkillAnimations.SWORD_DANCE);
        add(built, WeaponSkillAnimations.LIONS_CLAW);
        add(built, WeaponSkillAnimations.SPINNING_SLASH_1);
        add(built, WeaponSkillAnimations.SPINNING_SLASH_2);

        names = built;
        return built;
    }

    /**
     * Skips a null accessor, or one with no registry name, so a missing animation leaves a gap
     * instead of throwing.
     */
    private static void add(Set<ResourceLocation> into, AnimationManager.AnimationAccessor<?> animation) {
        if (animation != null && animation.registryName() != null) {
            into.add(animation.registryName());
        }
    }

    /**
     * Returns false for a null patch or animator, before the set exists, when no animation is
     * playing or it has ended, and when the lookup throws.
     */
    public static boolean playing(LivingEntityPatch<?> patch) {
        if (patch == null || patch.getAnimator() == null) {
            return false;
        }

        Set<ResourceLocation> set = names();
        if (set == null) {
            return false;
        }

        try {
            // Uses the player returned for a null layer argument, the same lookup PiercerBlade
            // treats as the base player.
            AnimationPlayer player = patch.getAnimator().getPlayerFor(null);
            if (player == null || player.isEmpty() || player.isEnd()) {
                return false;
            }

            ResourceLocation name = player.getAnimation().get().getRegistryName();

            return name != null && set.contains(name);
        } catch (RuntimeException e) {
            return false;
        }
    }

}
