/*
 * Registers this mod's animations with Epic Fight. init adds a mod-bus listener, onRegistry hands
 * build to the event's builder under the mod id, and build fills the static accessors. Every art
 * and cut shares one pattern: contact phases from phases and a skill lock from lock. Arts also get
 * a server-side event from onContact that casts the elemental morph through cast. build also runs
 * the Crucible, weapon-skill and Moonlight builders. phases reads the armature that build stores
 * first, so no set can be built before that.
 */
package com.bk.arts.art;

import static com.bk.arts.art.WeaponSkillAnimations.*;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.client.ArtTrails;
import com.bk.arts.vfx.effect.ArtOrigin;
import com.bk.arts.vfx.effect.ElementalArts;
import com.bk.arts.vfx.effect.Morphs.Skill;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.FMLEnvironment;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.AnimationManager.AnimationBuilder;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.types.ActionAnimation;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.BasicAttackAnimation;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** The portable arts' animations; registers them and the Crucible, weapon-skill and Moonlight sets. */
public final class ArtAnimations {
    public static AnimationAccessor<ActionAnimation> STOMP_BRACE, VORTEX_PREPARE;
    public static AnimationAccessor<AttackAnimation> STOMP_ATTACK, IMPALING_THRUST, VORTEX_ATTACK, GROUNDSHATTER, VACUUM_SLASH;
    public static AnimationAccessor<BasicAttackAnimation> GS_STANCE_ATTACK1, GS_STANCE_ATTACK2,
            KATANA_STANCE_ATTACK1, KATANA_STANCE_ATTACK2, STANCE_ATTACK1, STANCE_ATTACK2;

    static final float TRANSITION = 0.15f;
    /**
     * Ten-piece oriented box collider attached to every main-hand phase that phases creates.
     */
    static final Collider BLADE = new MultiOBBCollider(10, 0.1, 0.2, 1.4, 0.0, 0.0, -0.9);
    static final boolean CLIENT = FMLEnvironment.dist == Dist.CLIENT;
    /**
     * Biped armature cached at the start of build; phases reads its right-hand tool joint, so it
     * is null until build runs.
     */
    private static HumanoidArmature arm;

    private ArtAnimations() {}

    public static void init(IEventBus modBus) {
        modBus.addListener(ArtAnimations::onRegistry);
    }

    private static void onRegistry(AnimationManager.AnimationRegistryEvent event) {
        event.newBuilder(BKWeaponArts.MOD_ID, ArtAnimations::build);
    }

    private static void build(AnimationBuilder b) {
        arm = Armatures.BIPED.get();
        STOMP_BRACE = action(b, "stomp_brace", 0.6f);
        STOMP_ATTACK = art(b, "stomp_attack", 0.25f, 1.1f, Skill.STOMP);
        IMPALING_THRUST = art(b, "impaling_thrust", 0.45f, 1.2f, Skill.IMPALING_THRUST);
        VORTEX_PREPARE = action(b, "vortex_prepare", 0.5f);
        VORTEX_ATTACK = art(b, "vortex_attack", 0.35f, 1.4f, Skill.VORTEX);
        GROUNDSHATTER = art(b, "groundshatter", 0.7f, 1.6f, Skill.GROUND_SLAM);
        VACUUM_SLASH = art(b, "vacuum_slash", 0.4f, 1.2f, Skill.VACUUM_SLASH);
        GS_STANCE_ATTACK1 = cut(b, "gs_stance_attack1", 0.45f, 1.2f, -2.1);
        GS_STANCE_ATTACK2 = cut(b, "gs_stance_attack2", 0.45f, 1.4f, -2.1);
        KATANA_STANCE_ATTACK1 = cut(b, "katana_stance_attack1", 0.1f, 0.8f, -1.6);
        KATANA_STANCE_ATTACK2 = cut(b, "katana_stance_attack2", 0.25f, 1.0f, -1.6);
        STANCE_ATTACK1 = cut(b, "stance_attack1", 0.45f, 1.1f, -1.4);
        STANCE_ATTACK2 = cut(b, "stance_attack2", 0.45f, 1.4f, -1.4);
        CrucibleAnimations.build(b);
        WeaponSkillAnimations.build(b);
        // These contact casts go on the weapon-skill animations only after
        // WeaponSkillAnimations.build has set the accessors that get() reads here.
        onContact(ELEMENTAL_SPEW.get(), 0.40f, Skill.ELEMENTAL_STRIKE_1);
        onContact(ELEMENTAL_STRIKE.get(), 0.45f, Skill.ELEMENTAL_STRIKE_2);
        onContact(ELEMENTAL_SLASH.get(), 0.40f, Skill.ELEMENTAL_SLASH);
        onContact(LIONS_CLAW.get(), 1.20f, Skill.LIONS_CLAW);
        onContact(SWORD_DANCE.get(), 0.70f, Skill.SWORD_DANCE);
        onContact(SPINNING_SLASH_1.get(), 0.55f, Skill.SPINNING_SLASH_1);
        onContact(SPINNING_SLASH_2.get(), 0.15f, Skill.SPINNING_SLASH_2);
        // Each of the four Piercer attacks, stages 0 to 3 as BkWeaponSkills.piercerStage returns
        // them, casts at 0.15 s.
        for (int stage = 0; stage < 4; stage++) onContact(piercerAttack(stage).get(), 0.15f, Skill.CARIAN_PIERCER);
        MoonAnimations.build(b);
    }

    /** One main-hand phase per contact pair {start, end}; the last runs to {@code end}. */
    static AttackAnimation.Phase[] phases(float end, float... c) {
        // Values are read two at a time, so a trailing odd value is dropped.
        AttackAnimation.Phase[] out = new AttackAnimation.Phase[c.length / 2];
        for (int i = 0; i < out.length; i++) {
            // Each phase begins where the previous pair's contact ended and runs to the next
            // pair's end: phases(1.3f, 0.35f, 0.5f, 0.7f, 0.85f) gives 0 to 0.5 with contact 0.35
            // to 0.5, then 0.5 to 1.3 with contact 0.7 to 0.85.
            float from = i == 0 ? 0f : c[2 * i - 1], to = i == out.length - 1 ? end : c[2 * i + 1];
            out[i] = new AttackAnimation.Phase(from, c[2 * i], c[2 * i], c[2 * i + 1], to, to,
                    InteractionHand.MAIN_HAND, arm.toolR, BLADE);
        }
        return out;
    }

    /** Skills wait until the strike is through, so a press meanwhile is buffered. */
    private static void lock(StaticAnimation anim, float until) {
        anim.newTimePair(0f, until).addStateRemoveOld(EntityState.CAN_SKILL_EXECUTION, false);
    }

    private static AnimationAccessor<ActionAnimation> action(AnimationBuilder b, String name, float end) {
        return b.nextAccessor("biped/art/" + name, acc -> {
            ActionAnimation anim = new ActionAnimation(TRANSITION, acc, Armatures.BIPED);
            // Movement and skills both stay locked for the whole action, so a brace or prepare
            // pose can be neither walked nor skilled out of.
            anim.newTimePair(0f, end).addStateRemoveOld(EntityState.MOVEMENT_LOCKED, true);
            lock(anim, end);
            return anim;
        });
    }

    /** A one-hit art whose contact casts its elemental morph. */
    private static AnimationAccessor<AttackAnimation> art(AnimationBuilder b, String name, float hit, float end, Skill skill) {
        return b.nextAccessor("biped/art/" + name, acc -> {
            // The contact window lasts 0.15 s from the hit: stomp_attack gives one phase 0 to 1.1
            // with contact 0.25 to 0.4, and skills unlock as the window closes.
            AttackAnimation anim = new AttackAnimation(TRANSITION, acc, Armatures.BIPED, phases(end, hit, hit + 0.15f));
            lock(anim, hit + 0.15f);
            onContact(anim, hit, skill);
            // Only the vortex attack gets a trail, from 0.2 s before to 0.4 s after the hit (0.15
            // to 0.75 for its 0.35 hit), and only on the client dist.
            if (CLIENT && skill == Skill.VORTEX) ArtTrails.addVortex(anim, hit - 0.2f, hit + 0.4f);
            return anim;
        });
    }

    /** At {@code at} seconds the server casts the skill's elemental morph. */
    private static void onContact(StaticAnimation anim, float at, Skill skill) {
        // The event is registered for the server side only; cast then also requires a server
        // level.
        anim.addEvents(AnimationEvent.InTimeEvent.create(at,
                (AnimationEvent.E0) (patch, a, p) -> cast(patch, skill), AnimationEvent.Side.SERVER));
    }

    private static AnimationAccessor<BasicAttackAnimation> cut(AnimationBuilder b, String name, float hit, float end, double tip) {
        return b.nextAccessor("biped/art/" + name, acc -> {
            // Stance cuts cast no morph and have a 0.2 s contact window, so katana_stance_attack1
            // hits from 0.1 to 0.3 and unlocks skills at 0.3.
            BasicAttackAnimation anim = new BasicAttackAnimation(TRANSITION, acc, Armatures.BIPED, phases(end, hit, hit + 0.2f));
            lock(anim, hit + 0.2f);
            // The trail uses the same window as the contact, with tip passed through unchanged.
            if (CLIENT) ArtTrails.addStance(anim, hit, hit + 0.2f, tip);
            return anim;
        });
    }

    private static void cast(LivingEntityPatch<?> patch, Skill skill) {
        // Only a player in a server level casts; other entities and client levels do nothing. The
        // morph starts at the player's ground origin, takes the attribute value as a float, and
        // ends with 0f.
        if (patch.getOriginal() instanceof Player player && player.m_9236_() instanceof ServerLevel level)
            ElementalArts.cast(level, player, ArtOrigin.ground(player),
                    (float) player.m_21133_(Attributes.f_22281_), skill, 0f);
    }
}
