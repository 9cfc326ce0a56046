/*
 * Builds the twelve Moonlight attack accessors under biped/moon/biped_moon_ plus the name, when
 * ArtAnimations.build calls build last. moon reads its contact times as start and end pairs and
 * hands them to ArtAnimations.phases, so it relies on the armature that build caches. On the
 * client it also turns each pair into a white trail band. u_cross, r_cross and demise have two
 * contact pairs; the rest have one.
 */
package com.bk.arts.art;

import com.bk.arts.client.MoonTrails;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.AnimationManager.AnimationBuilder;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.gameasset.Armatures;

/** The Moonlight Greatsword's moveset, each cut with its white trail bands. */
public final class MoonAnimations {
    public static AnimationAccessor<AttackAnimation> MOON_DASH_L_STEP, MOON_DASH_R_STEP, MOON_DASH_L_STAB,
            MOON_DASH_R_SLASH, MOON_U_CROSS, MOON_CROSS_DOWN, MOON_BASIC1, MOON_SPIN, MOON_R_CROSS,
            MOON_BACKSTEP, MOON_PREULT, MOON_DEMISE;

    private MoonAnimations() {}

    static void build(AnimationBuilder b) {
        MOON_DASH_L_STEP = moon(b, "dash_l_step", 0.9f, 0.30f, 0.45f);
        MOON_DASH_R_STEP = moon(b, "dash_r_step", 0.9f, 0.30f, 0.45f);
        MOON_DASH_L_STAB = moon(b, "dash_l_stab", 1.0f, 0.35f, 0.50f);
        MOON_DASH_R_SLASH = moon(b, "dash_r_slash", 1.0f, 0.35f, 0.55f);
        MOON_U_CROSS = moon(b, "u_cross", 1.3f, 0.35f, 0.50f, 0.70f, 0.85f);
        MOON_CROSS_DOWN = moon(b, "cross_down", 1.2f, 0.40f, 0.60f);
        MOON_BASIC1 = moon(b, "basic1", 0.9f, 0.30f, 0.45f);
        MOON_SPIN = moon(b, "spin", 1.3f, 0.40f, 0.70f);
        MOON_R_CROSS = moon(b, "r_cross", 1.3f, 0.35f, 0.50f, 0.70f, 0.85f);
        MOON_BACKSTEP = moon(b, "backstep", 1.0f, 0.45f, 0.60f);
        MOON_PREULT = moon(b, "preult", 1.4f, 0.50f, 0.70f);
        MOON_DEMISE = moon(b, "demise", 2.0f, 0.60f, 0.80f, 1.10f, 1.35f);
    }

    private static AnimationAccessor<AttackAnimation> moon(AnimationBuilder b, String name, float end, float... contacts) {
        return b.nextAccessor("biped/moon/biped_moon_" + name, acc -> {
            AttackAnimation anim = new AttackAnimation(ArtAnimations.TRANSITION, acc, Armatures.BIPED,
                    ArtAnimations.phases(end, contacts));
            if (ArtAnimations.CLIENT) {
                List<MoonTrails.Band> bands = new ArrayList<>();
                // One band per pair, opening 0.1 s before the contact and closing with it: u_cross
                // gives 0.25 to 0.5 and 0.6 to 0.85. An odd count of contacts would read past the
                // array here.
                for (int i = 0; i < contacts.length; i += 2)
                    bands.add(new MoonTrails.Band(InteractionHand.MAIN_HAND, contacts[i] - 0.1f, contacts[i + 1]));
                MoonTrails.add(anim, bands);
            }
            return anim;
        });
    }
}
