/*
 * Registers a set of greatsword weapon-art animations with Epic Fight's animation builder and
 * exposes them through static accessor fields. build must run first because it fills every field.
 * It uses piercer, single and twoHit to create attack animations whose phases, chain windows,
 * damage multiplier and stun come from the numbers passed in. Then defaults, turningFrom and trail
 * add turning locks and client-only weapon trails. The Carian piercer has four stages, which
 * piercerAttack and piercerStageOf map to and from accessors, and Lion's Claw also schedules a
 * server-side ground fracture and sound through jumpHeavyShatter.
 */
package com.bk.arts.art;

import com.bk.arts.client.MoonTrails;
import com.bk.arts.vfx.Sfx;

import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.types.ActionAnimation;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.api.utils.LevelUtil;
import yesman.epicfight.api.utils.math.ValueModifier;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.gameasset.EpicFightSounds;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.StunType;

public final class WeaponSkillAnimations {
    /**
     * Blend time passed to every animation constructed in build.
     */
    private static final float TRANSITION = 0.15F;

    /**
     * Each accessor stays null until build assigns it, and callers such as piercerAttack return
     * the raw field.
     */
    public static AnimationManager.AnimationAccessor<StaticAnimation> PIERCER_CHARGE;
    public static AnimationManager.AnimationAccessor<AttackAnimation> PIERCER_ATTACK_0;
    public static AnimationManager.AnimationAccessor<AttackAnimation> PIERCER_ATTACK_1;
    public static AnimationManager.AnimationAccessor<AttackAnimation> PIERCER_ATTACK_2;
    public static AnimationManager.AnimationAccessor<AttackAnimation> PIERCER_ATTACK_3;
    public static AnimationManager.AnimationAccessor<ActionAnimation> ELEMENTAL_SPEW;
    public static AnimationManager.AnimationAccessor<AttackAnimation> ELEMENTAL_STRIKE;
    public static AnimationManager.AnimationAccessor<AttackAnimation> ELEMENTAL_SLASH;
    public static AnimationManager.AnimationAccessor<AttackAnimation> LIONS_CLAW;
    public static AnimationManager.AnimationAccessor<AttackAnimation> SWORD_DANCE;
    public static AnimationManager.AnimationAccessor<AttackAnimation> SPINNING_SLASH_1;
    public static AnimationManager.AnimationAccessor<AttackAnimation> SPINNING_SLASH_2;

    /**
     * The four LANCE colliders serve piercer stages 0 to 3. Each set is larger than the one before
     * it in every nonzero argument.
     */
    private static final Collider LANCE = new MultiOBBCollider(3, 0.40D, 0.50D, 1.80D, 0.0D, 0.0D, -1.40D);
    private static final Collider LANCE_1 = new MultiOBBCollider(3, 0.50D, 0.60D, 2.70D, 0.0D, 0.0D, -2.10D);
    private static final Collider LANCE_2 = new MultiOBBCollider(3, 0.55D, 0.65D, 3.15D, 0.0D, 0.0D, -2.45D);
    private static final Collider LANCE_3 = new MultiOBBCollider(3, 0.60D, 0.75D, 3.60D, 0.0D, 0.0D, -2.80D);
    /**
     * ARC is shared by both elemental attacks and Sword Dance, SPIN by both spinning slashes, and
     * SLAM is used only by Lion's Claw.
     */
    private static final Collider ARC = new MultiOBBCollider(3, 1.00D, 0.80D, 1.70D, 0.0D, 0.0D, -1.20D);
    private static final Collider SPIN = new MultiOBBCollider(3, 0.90D, 0.70D, 1.50D, 0.0D, 0.0D, -1.10D);
    private static final Collider SLAM = new MultiOBBCollider(3, 0.80D, 0.80D, 1.60D, 0.0D, 0.0D, -1.20D);

    /**
     * Damage multipliers indexed by piercer stage. piercer reads PIERCER_DAMAGE[stage], so stage
     * must stay within 0 to 3.
     */
    private static final float[] PIERCER_DAMAGE = { 1.60F, 2.00F, 2.60F, 3.20F };

    /**
     * The shatter centre is placed SHATTER_AHEAD units in front of the entity and fractured with
     * radius SHATTER_RADIUS.
     */
    private static final double SHATTER_AHEAD = 2.0D;
    private static final double SHATTER_RADIUS = 1.2D;
    private static final float SHATTER_VOLUME = 0.06F;

    /**
     * defaults uses these values: the turning lock starts at DEFAULT_AIM, and the trail start is
     * shifted by DEFAULT_TRAIL_DELAY and DEFAULT_TRAIL_LEAD. The hand-tuned arts pass
     * FAST_INTERPOLATIONS instead of DEFAULT_INTERPOLATIONS.
     */
    private static final float DEFAULT_AIM = 0.20F;
    private static final float DEFAULT_TRAIL_DELAY = 0.03F;
    private static final float DEFAULT_TRAIL_LEAD = 0.05F;
    private static final int DEFAULT_INTERPOLATIONS = 8;
    private static final int FAST_INTERPOLATIONS = 12;

    private WeaponSkillAnimations() {}

    /**
     * Clamps stage to 0..3 before switching, so 7 gives PIERCER_ATTACK_3 and -2 falls to the
     * default branch, PIERCER_ATTACK_0.
     */
    public static AnimationManager.AnimationAccessor<AttackAnimation> piercerAttack(int stage) {
        return switch (Math.max(0, Math.min(3, stage))) {
            case 1 -> PIERCER_ATTACK_1;
            case 2 -> PIERCER_ATTACK_2;
            case 3 -> PIERCER_ATTACK_3;
            default -> PIERCER_ATTACK_0;
        };
    }

    /**
     * Inverse of piercerAttack, matched with equals. Null or any other accessor, including
     * PIERCER_CHARGE, yields -1.
     */
    public static int piercerStageOf(Object accessor) {
        if (accessor == null) return -1;
        if (accessor.equals(PIERCER_ATTACK_0)) return 0;
        if (accessor.equals(PIERCER_ATTACK_1)) return 1;
        if (accessor.equals(PIERCER_ATTACK_2)) return 2;
        if (accessor.equals(PIERCER_ATTACK_3)) return 3;
        return -1;
    }

    /**
     * Assigns every accessor field. builder.nextAccessor receives a resource path and a factory
     * that builds the animation from its accessor.
     */
    static void build(AnimationManager.AnimationBuilder builder) {
        HumanoidArmature arm = Armatures.BIPED.get();

        PIERCER_CHARGE = builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_carian_piercer_charge", accessor -> {
            StaticAnimation anim = new StaticAnimation(TRANSITION, true, accessor, Armatures.BIPED);
            // The charge locks movement and blocks basic attacks over 0 to 1. Turning is locked
            // from 0.20 to 10.0, well past the 0 to 1 windows of the other states.
            anim.newTimePair(0.0F, 1.0F).addStateRemoveOld(EntityState.MOVEMENT_LOCKED, true);
            anim.newTimePair(0.0F, 1.0F).addStateRemoveOld(EntityState.UPDATE_LIVING_MOTION, false);
            anim.newTimePair(0.0F, 1.0F).addStateRemoveOld(EntityState.INACTION, true);
            anim.newTimePair(0.0F, 1.0F).addStateRemoveOld(EntityState.CAN_BASIC_ATTACK, false);
            anim.newTimePair(0.20F, 10.0F).addStateRemoveOld(EntityState.TURNING_LOCKED, true);
            return anim;
        });

        // All four stages use StunType.SHORT. Only the collider, and inside piercer the damage
        // multiplier, changes with stage.
        PIERCER_ATTACK_0 = piercer(builder, arm, 0, LANCE, StunType.SHORT);
        PIERCER_ATTACK_1 = piercer(builder, arm, 1, LANCE_1, StunType.SHORT);
        PIERCER_ATTACK_2 = piercer(builder, arm, 2, LANCE_2, StunType.SHORT);
        PIERCER_ATTACK_3 = piercer(builder, arm, 3, LANCE_3, StunType.SHORT);

        // Unlike the attack entries, this is a plain ActionAnimation with no phase, collider,
        // damage or trail. Basic attacks and skill execution stay blocked until 0.85.
        ELEMENTAL_SPEW = builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_elemental_spew", accessor -> {
            ActionAnimation anim = new ActionAnimation(TRANSITION, accessor, Armatures.BIPED);
            anim.newTimePair(0.0F, 1.0F).addStateRemoveOld(EntityState.MOVEMENT_LOCKED, true);
            anim.newTimePair(0.0F, 1.0F).addStateRemoveOld(EntityState.UPDATE_LIVING_MOTION, false);
            anim.newTimePair(0.0F, 1.0F).addStateRemoveOld(EntityState.INACTION, true);
            anim.newTimePair(0.20F, 1.30F).addStateRemoveOld(EntityState.TURNING_LOCKED, true);
            anim.newTimePair(0.0F, 0.85F).addStateRemoveOld(EntityState.CAN_BASIC_ATTACK, false);
            anim.newTimePair(0.0F, 0.85F).addStateRemoveOld(EntityState.CAN_SKILL_EXECUTION, false);
            return anim;
        });

        // Strike and slash share ARC and most of their timing. Slash chains at 1.20 instead of
        // 1.10, uses a multiplier of 2.0 instead of 1.50, and stuns LONG.
        ELEMENTAL_STRIKE = builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_elemental_strike", accessor ->
                defaults(single(accessor, arm, ARC, 0.20F, 0.45F, 0.65F, 1.10F, 1.25F, 1.50F, 1.50F, StunType.SHORT), 0.45F, 0.65F, 1.50F));

        ELEMENTAL_SLASH = builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_elemental_slash", accessor ->
                defaults(single(accessor, arm, ARC, 0.20F, 0.40F, 0.65F, 1.20F, 1.35F, 1.50F, 2.0F, StunType.LONG), 0.40F, 0.65F, 1.50F));

        // Lion's Claw skips defaults. It locks turning from 0.20 and trails from 0.50 to 1.10 at
        // FAST_INTERPOLATIONS, while its contact runs from 0.95 to 1.20.
        LIONS_CLAW = builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_lions_claw", accessor -> {
            AttackAnimation anim = single(accessor, arm, SLAM, 0.20F, 0.95F, 1.20F, 1.75F, 1.90F, 2.05F, 3.0F, StunType.LONG);
            turningFrom(anim, 0.20F, 2.05F);
            trail(anim, 0.50F, 1.10F, FAST_INTERPOLATIONS);
            // The server-only event fires at 1.20, the end of contact, and runs the ground shatter
            // around the entity that owns the patch.
            anim.addEvents(AnimationEvent.InTimeEvent.create(1.20F,
                            (AnimationEvent.E0) (entitypatch, animation, params) -> jumpHeavyShatter(entitypatch.getOriginal()),
                            AnimationEvent.Side.SERVER));
            return anim;
        });

        SWORD_DANCE = builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_sword_dance", accessor -> {
            // In order, the twoHit arguments are contacts 0.70–0.80 and 1.10–1.25 split at seam
            // 0.95, recovery 1.95, end 2.10, chain 1.80 and damage 1.0.
            AttackAnimation anim = twoHit(accessor, arm, ARC, 0.70F, 0.80F, 0.95F, 1.10F, 1.25F, 1.95F, 2.10F, 1.80F, 1.0F, StunType.SHORT);
            turningFrom(anim, 0.75F, 2.10F);
            trail(anim, 0.50F, 1.30F, FAST_INTERPOLATIONS);
            return anim;
        });

        SPINNING_SLASH_1 = builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_spinning_slash1", accessor -> {
            AttackAnimation anim = single(accessor, arm, SPIN, 0.50F, 0.55F, 0.70F, 0.85F, 1.00F, 1.40F, 1.10F, StunType.SHORT);
            turningFrom(anim, 0.50F, 1.40F);
            trail(anim, 0.10F, 0.75F, FAST_INTERPOLATIONS);
            return anim;
        });

        SPINNING_SLASH_2 = builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_spinning_slash2", accessor -> {
            // 1.7333 is both the end passed to twoHit and the end of the turning lock below.
            AttackAnimation anim = twoHit(accessor, arm, SPIN, 0.15F, 0.30F, 0.45F, 0.65F, 0.80F, 1.60F, 1.7333F, 1.45F, 1.0F, StunType.SHORT);
            turningFrom(anim, 0.15F, 1.7333F);
            trail(anim, 0.00F, 0.90F, FAST_INTERPOLATIONS);
            return anim;
        });
    }

    /**
     * stage names the resource path (stage 2 gives a path ending "_attack_2") and also indexes
     * PIERCER_DAMAGE, so it must be 0 to 3. Every stage shares contact 0.15 to 0.30, chain 0.85
     * and end 1.00.
     */
    private static AnimationManager.AnimationAccessor<AttackAnimation> piercer(AnimationManager.AnimationBuilder builder,
                                                                               HumanoidArmature arm,
                                                                               int stage,
                                                                               Collider collider,
                                                                               StunType stun) {
        return builder.nextAccessor("biped/greatsword/biped_greatsword_weapon_art_carian_piercer_attack_" + stage, accessor ->
                defaults(single(accessor, arm, collider, 0.05F, 0.15F, 0.30F, 0.85F, 1.00F, 1.00F, PIERCER_DAMAGE[stage], stun), 0.15F, 0.30F, 1.00F));
    }

    /**
     * The trail starts at contactStart plus DEFAULT_TRAIL_DELAY, capped at contactEnd minus
     * DEFAULT_TRAIL_LEAD but never before contactStart, then is moved back by DEFAULT_TRAIL_LEAD
     * and floored at 0. For piercer 0.15–0.30: min(0.18, max(0.15, 0.25)) = 0.18, so the trail
     * runs 0.13 to 0.30. For strike 0.45–0.65 it runs 0.43 to 0.65.
     */
    private static AttackAnimation defaults(AttackAnimation anim, float contactStart, float contactEnd, float end) {
        turningFrom(anim, DEFAULT_AIM, end);
        float start = Math.min(contactStart + DEFAULT_TRAIL_DELAY, Math.max(contactStart, contactEnd - DEFAULT_TRAIL_LEAD));
        trail(anim, Math.max(0.0F, start - DEFAULT_TRAIL_LEAD), contactEnd, DEFAULT_INTERPOLATIONS);
        return anim;
    }

    /**
     * A null entity returns at once. Both the fracture and the sound use the level returned by
     * e.m_9236_().
     */
    private static void jumpHeavyShatter(LivingEntity e) {
        if (e == null) return;
        LivingEntityPatch patch = EpicFightCapabilities.getEntityPatch(e, LivingEntityPatch.class);

        // The patch's rotation, when there is one.
        Vec3 fwd;
        if (patch != null) {
            fwd = Vec3.m_82498_(0, patch.getYRot());
        } else {
            // Without a patch, the direction takes the x and z of e.m_20154_() and drops y. The
            // m_82541_ call is skipped when m_82556_ is at most 0.0001, which leaves a near-zero
            // vector unchanged.
            Vec3 look = e.m_20154_();
            fwd = new Vec3(look.f_82479_, 0, look.f_82481_);
            if (fwd.m_82556_() > 0.0001D) fwd = fwd.m_82541_();
        }

        // Round the centre to whole coordinates
        Vec3 pos = new Vec3(Math.round(e.m_20185_() + fwd.f_82479_ * SHATTER_AHEAD),
                e.m_20186_() - 0.5D,
                Math.round(e.m_20189_() + fwd.f_82481_ * SHATTER_AHEAD));

        // With x 10.3 and forward x 1, the centre x is Math.round(12.3) = 12, and y sits 0.5 below
        // the entity. The flags are passed as true, true, false.
        LevelUtil.circleSlamFracture(e, e.m_9236_(), pos, SHATTER_RADIUS, true, true, false);

        // The sound plays at the same rounded centre, in the BLOCKS category, at SHATTER_VOLUME.
        Sfx.play(e.m_9236_(), pos.f_82479_, pos.f_82480_, pos.f_82481_, EpicFightSounds.SLAM_LIGHT.get(), SoundSource.BLOCKS, SHATTER_VOLUME, 1.0F);
    }

    /**
     * Builds one MAIN_HAND phase on arm.toolR, starting at 0. antic is capped at contactStart and
     * recovery at end, so Lion's Claw keeps recovery 1.90 under end 2.05. The chain window, then
     * damage and stun, are applied afterwards.
     */
    private static AttackAnimation single(AnimationManager.AnimationAccessor<AttackAnimation> accessor, HumanoidArmature arm, Collider collider, float antic, float contactStart, float contactEnd, float chain, float recovery, float end, float damage, StunType stun) {
        AttackAnimation anim = new AttackAnimation(TRANSITION, accessor, Armatures.BIPED,
                new AttackAnimation.Phase(0.0F, Math.min(antic, contactStart), contactStart, contactEnd, Math.min(recovery, end), end, InteractionHand.MAIN_HAND, arm.toolR, collider));
        chain(anim, chain);
        natural(anim, damage, stun);
        return anim;
    }

    /**
     * Phase one runs from 0 and ends exactly at seam, and phase two starts at seam, so the phases
     * meet without a gap. The first phase has no separate anticipation or recovery, and only the
     * second caps recovery at end.
     */
    private static AttackAnimation twoHit(AnimationManager.AnimationAccessor<AttackAnimation> accessor, HumanoidArmature arm, Collider collider, float contact1Start, float contact1End, float seam, float contact2Start, float contact2End, float recovery, float end, float chain, float damage, StunType stun) {
        AttackAnimation anim = new AttackAnimation(TRANSITION, accessor, Armatures.BIPED,
                new AttackAnimation.Phase(0.0F, contact1Start, contact1Start, contact1End, seam, seam, InteractionHand.MAIN_HAND, arm.toolR, collider),
                new AttackAnimation.Phase(seam, contact2Start, contact2Start, contact2End, Math.min(recovery, end), end, InteractionHand.MAIN_HAND, arm.toolR, collider));
        chain(anim, chain);
        natural(anim, damage, stun);
        return anim;
    }

    /**
     * Basic attacks and skill execution are both set false from 0 until chain, so neither is
     * allowed before that time.
     */
    private static void chain(AttackAnimation anim, float chain) {
        anim.newTimePair(0.0F, chain).addStateRemoveOld(EntityState.CAN_BASIC_ATTACK, false);
        anim.newTimePair(0.0F, chain).addStateRemoveOld(EntityState.CAN_SKILL_EXECUTION, false);
    }

    private static void turningFrom(AttackAnimation anim, float from, float end) {
        anim.newTimePair(from, end).addStateRemoveOld(EntityState.TURNING_LOCKED, true);
    }

    /**
     * Applied to every animation from single or twoHit. Damage becomes a multiplier property, such
     * as 1.50 for ELEMENTAL_STRIKE, with attack speed factor 0 and basis speed 1.
     */
    private static void natural(AttackAnimation anim, float damage, StunType stun) {
        anim.addProperty(AnimationProperty.AttackAnimationProperty.ATTACK_SPEED_FACTOR, 0.0F);
        anim.addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 1.0F);
        anim.addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(damage));
        anim.addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, stun);
    }

    /**
     * Outside the client distribution this returns before touching MoonTrails, so trails are
     * registered only on clients. Each call adds one MAIN_HAND band from start to end.
     */
    private static void trail(AttackAnimation anim, float start, float end, int interpolations) {
        if (FMLEnvironment.dist != Dist.CLIENT) return;
        MoonTrails.add(anim, List.of(new MoonTrails.Band(InteractionHand.MAIN_HAND, start, end)), interpolations);
    }
}
