/*
 * Builds the two Crucible attack animations into static accessors when build is handed an Epic
 * Fight animation builder. The downward attack comes from a single-phase helper and schedules
 * three server-side quake events at fixed clip times. The rush is a hand-built two-phase strike.
 * Both play at a fixed 1.2x speed regardless of attack speed, and both add blade trails only on
 * the client.
 */
package com.bk.arts.art;

import com.bk.arts.client.MoonTrails;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.api.utils.TimePairList;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.model.armature.HumanoidArmature;

/**
 * Crucible art animation builders: the downward attack with its ground quake events, and the two-hit rush.
 */
public final class CrucibleAnimations {

    /**
     * Null until build runs and assigns the accessor returned by builder.nextAccessor.
     */
    public static AnimationManager.AnimationAccessor<AttackAnimation> CRUCIBLE_DOWNWARD;
    public static AnimationManager.AnimationAccessor<AttackAnimation> CRUCIBLE_RUSH;

    /**
     * Blend time into each animation, also subtracted from authored hit times in attack so phases
     * line up after the blend.
     */
    private static final float TRANSITION = 0.15f;

    // Main-hand blade collider.
    private static final Collider BLADE = new MultiOBBCollider(10, 0.1, 0.2, 1.325, 0.0, 0.0, -0.825);

    private CrucibleAnimations() {}

    /**
     * Package-private; the biped armature supplies the right-hand tool joint used by every phase.
     */
    static void build(AnimationManager.AnimationBuilder builder) {
        HumanoidArmature arm = Armatures.BIPED.get();

        CRUCIBLE_DOWNWARD = builder.nextAccessor("biped/crucible/biped_crucible_downward_attack", acc -> {
            // Traced through attack: start 1.75, end 1.90, unlock min(2.85, 2.75) = 2.75, basic
            // attacks blocked until 2.25, movement until 1.95, trail 1.65 to 1.90.
            AttackAnimation anim = attack(acc, arm, 1.90f, 2.05f, 2.40f, 3.00f, 2.75f);
            // Side.SERVER events fire only on the server; the ground shatter at 1.90 lands on the
            // phase's shifted contact end.
            anim.addEvents(
                // cue at 0.10s
                AnimationEvent.InTimeEvent.create(0.10f, (AnimationEvent.E0) (entitypatch, animation, params) -> CrucibleQuake.cue(entitypatch),
                    AnimationEvent.Side.SERVER),
                // eruption at 0.65s
                AnimationEvent.InTimeEvent.create(0.65f, (AnimationEvent.E0) (entitypatch, animation, params) -> CrucibleQuake.erupt(entitypatch),
                    AnimationEvent.Side.SERVER),
                // ground shatter at 1.90s
                AnimationEvent.InTimeEvent.create(1.90f, (AnimationEvent.E0) (entitypatch, animation, params) -> CrucibleQuake.groundShatter(entitypatch),
                    AnimationEvent.Side.SERVER)
            );
            return anim;
        });

        // The second phase begins at 1.40, where the first ends, so the two hits run back to back.
        CRUCIBLE_RUSH = builder.nextAccessor("biped/crucible/biped_crucible_rush", acc -> {
            // Two-hit sprint strike.
            AttackAnimation anim = new AttackAnimation(TRANSITION, acc, Armatures.BIPED,
                new AttackAnimation.Phase(0.0f, 1.40f, 0.90f, 1.10f, 1.40f, 1.40f, InteractionHand.MAIN_HAND, arm.toolR, BLADE),
                new AttackAnimation.Phase(1.40f, 1.80f, 1.65f, 1.85f, 2.75f, 2.75f, InteractionHand.MAIN_HAND, arm.toolR, BLADE));
            // Basic attacks stay blocked from 0 to 2.55, a little before the 2.75 clip end.
            anim.newTimePair(0.00f, 2.55f).addStateRemoveOld(EntityState.CAN_BASIC_ATTACK, false);
            // Movement is allowed only during the first 1.90 seconds.
            anim.addProperty(AnimationProperty.ActionAnimationProperty.MOVE_TIME, TimePairList.create(new float[]{0.0f, 1.90f}));
            authoredSpeed(anim);
            // blade trail for each hit
            if (FMLEnvironment.dist == Dist.CLIENT)
                MoonTrails.add(anim, List.of(
                    new MoonTrails.Band(InteractionHand.MAIN_HAND, 0.80f, 1.10f),
                    new MoonTrails.Band(InteractionHand.MAIN_HAND, 1.55f, 1.85f)));
            return anim;
        });

    }

    /** One single-contact Art strike (shared shape). {@code self} is this animation's own accessor. */
    private static AttackAnimation attack(AnimationManager.AnimationAccessor<AttackAnimation> self, HumanoidArmature arm,
                                          float hitStart, float contactEnd, float chain, float recovery, float length) {
        // Authored times are shifted back by TRANSITION, so hitStart 1.90 gives start 1.75.
        float start = hitStart - TRANSITION, end = contactEnd - TRANSITION;
        float unlock = Math.min(recovery - TRANSITION, length); // recovery unlock, capped at the clip length
        AttackAnimation anim = new AttackAnimation(TRANSITION, self, Armatures.BIPED,
            new AttackAnimation.Phase(0.0f, end - 0.05f, start, end, unlock, length, InteractionHand.MAIN_HAND, arm.toolR, BLADE));
        // Basic attacks are disabled from the start until the chain time, minus the blend.
        anim.newTimePair(0.0f, chain - TRANSITION).addStateRemoveOld(EntityState.CAN_BASIC_ATTACK, false);
        // Movement ends 0.05 after the shifted contact end.
        anim.addProperty(AnimationProperty.ActionAnimationProperty.MOVE_TIME, TimePairList.create(new float[]{0.0f, end + 0.05f}));
        authoredSpeed(anim);
        // The trail starts 0.10 before the shifted hit start and ends with contact.
        trail(anim, start - 0.10f, end);
        return anim;
    }

    /**
     * Plays the animation at a fixed 1.2x rate; {@code ATTACK_SPEED_FACTOR = 0} keeps attack speed from
     * changing the playback speed.
     */
    private static void authoredSpeed(AttackAnimation anim) {
        // The lambda ignores its inputs and always returns 1.2F.
        anim.addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER,
            (self, entitypatch, speed, pt, total) -> 1.2F);
        anim.addProperty(AnimationProperty.AttackAnimationProperty.ATTACK_SPEED_FACTOR, 0.0f);
    }

    /** Crucible blade trail (client only; no-op on a dedicated server). */
    private static void trail(AttackAnimation anim, float start, float end) {
        // Returns before touching the client trail class on a dedicated server.
        if (FMLEnvironment.dist != Dist.CLIENT) return;
        MoonTrails.add(anim, List.of(new MoonTrails.Band(InteractionHand.MAIN_HAND, start, end)));
    }
}
