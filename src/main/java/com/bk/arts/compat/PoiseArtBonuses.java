/*
 * Feeds the arts' tuning into Poise & Stance when that mod is loaded: a poise bonus with a
 * hyper-armor flag per animation, attack multipliers for poise and for stance per animation, and
 * an infusion context backed by InfusedArts.steelPoise. register checks for the mod, then hands
 * off to the nested Registrar, the only code that calls the mod's API classes. An installation
 * without that API therefore fails at that call and is logged instead of stopping the load. The
 * accessors must already be registered when register runs, since each entry is keyed by the
 * animation's registry name.
 */
package com.bk.arts.compat;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.art.ArtAnimations;
import com.bk.arts.art.CrucibleAnimations;
import com.bk.arts.art.MoonAnimations;
import com.bk.arts.art.WeaponSkillAnimations;
import com.bk.arts.vfx.effect.InfusedArts;
import com.epicfightaddon.api.AnimationPoiseBonuses;
import com.epicfightaddon.api.PoiseAttackMultipliers;
import com.epicfightaddon.api.StanceAttackMultipliers;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

import yesman.epicfight.api.animation.AnimationManager;

/**
 * Registers the arts' poise bonuses, hyper-armor flags and attack multipliers with
 * Poise & Stance, when it is loaded.
 */
public final class PoiseArtBonuses {
    private PoiseArtBonuses() { }

    /** True when Poise & Stance is loaded. */
    public static boolean poiseLoaded() {
        // Performs the same mod-id check that register uses, for callers outside this class.
        return ModList.get().isLoaded("epicfight_poise");
    }

    public static void register() {
        if (!ModList.get().isLoaded("epicfight_poise")) {
            return;
        }

        try {
            // A LinkageError, such as NoClassDefFoundError or NoSuchMethodError, raised while
            // Registrar runs means the API is absent or older; it is logged and the table stays
            // unregistered.
            Registrar.run();
        } catch (LinkageError e) {
            // An older Poise & Stance without the API: log it and carry on without the table.
            BKWeaponArts.LOGGER.warn("Poise & Stance is installed but has no animation-bonus API "
                    + "({}) — the arts keep working, but their hyper armor is off. Update it to "
                    + "3.3.0 or newer.", e.toString());
        }
    }

    /**
     * Everything that touches Poise & Stance's classes lives here, out of
     * {@link #register()}, so a missing API surfaces as a LinkageError at the call.
     */
    private static final class Registrar {
        static void run() {
        // These are flat poise bonuses per art group, while the multipliers below scale attacks
        // instead.
        final double stompPoise = 500.0D;
        final double thrustPoise = 100.0D;
        final double vortexPoise = 200.0D;
        final double stancePoise = 150.0D;
        final double groundshatterPoise = 300.0D;
        final double vacuumPoise = 150.0D;
        final double moonPoise = 60.0D;
        final double cruciblePoise = 200.0D;
        // The stance attack 1 and 2 multipliers apply to both the greatsword and the katana stance
        // attacks below.
        final double stanceAttack1Mult = 2.5D;
        final double stanceAttack2Mult = 3.5D;
        final double vacuumAttackMult = 1.5D;

        // Stomp and thrust.
        AnimationPoiseBonuses.registerBonus(ArtAnimations.STOMP_BRACE.registryName(), stompPoise, true);
        // The two stomp entries call the API directly rather than going through bonus, so they
        // carry no null check on the accessor.
        AnimationPoiseBonuses.registerBonus(ArtAnimations.STOMP_ATTACK.registryName(), stompPoise, true);
        // The thrust, like the elemental skills and the Piercer entries, gets poise without hyper
        // armor.
        bonus(ArtAnimations.IMPALING_THRUST, thrustPoise, false);

        // Vortex.
        bonus(ArtAnimations.VORTEX_PREPARE, vortexPoise, true);
        bonus(ArtAnimations.VORTEX_ATTACK, vortexPoise, true);

        // The stance attacks.
        bonus(ArtAnimations.GS_STANCE_ATTACK1, stancePoise, true);
        bonus(ArtAnimations.GS_STANCE_ATTACK2, stancePoise, true);

        bonus(ArtAnimations.GROUNDSHATTER, groundshatterPoise, true);
        bonus(ArtAnimations.VACUUM_SLASH, vacuumPoise, true);

        // Moonlight Greatsword.
        bonus(MoonAnimations.MOON_DASH_L_STEP, moonPoise, true);
        bonus(MoonAnimations.MOON_DASH_R_STEP, moonPoise, true);
        bonus(MoonAnimations.MOON_DASH_L_STAB, moonPoise, true);
        bonus(MoonAnimations.MOON_DASH_R_SLASH, moonPoise, true);
        bonus(MoonAnimations.MOON_U_CROSS, moonPoise, true);
        bonus(MoonAnimations.MOON_CROSS_DOWN, moonPoise, true);
        bonus(MoonAnimations.MOON_BASIC1, moonPoise, true);
        bonus(MoonAnimations.MOON_SPIN, moonPoise, true);
        bonus(MoonAnimations.MOON_R_CROSS, moonPoise, true);
        bonus(MoonAnimations.MOON_BACKSTEP, moonPoise, true);
        bonus(MoonAnimations.MOON_PREULT, moonPoise, true);
        bonus(MoonAnimations.MOON_DEMISE, moonPoise, true);

        // Crucible Sword.
        bonus(CrucibleAnimations.CRUCIBLE_DOWNWARD, cruciblePoise, true);
        bonus(CrucibleAnimations.CRUCIBLE_RUSH, cruciblePoise, true);

        // Weapon-skill pool.
        bonus(WeaponSkillAnimations.SWORD_DANCE, 100.0D, true);
        bonus(WeaponSkillAnimations.LIONS_CLAW, 400.0D, true);
        bonus(WeaponSkillAnimations.ELEMENTAL_SPEW, 60.0D, false);
        bonus(WeaponSkillAnimations.ELEMENTAL_STRIKE, 60.0D, false);
        bonus(WeaponSkillAnimations.ELEMENTAL_SLASH, 60.0D, false);
        bonus(WeaponSkillAnimations.SPINNING_SLASH_1, 60.0D, true);
        bonus(WeaponSkillAnimations.SPINNING_SLASH_2, 60.0D, true);
        // Phase Piercer: the hold and all four strikes.
        bonus(WeaponSkillAnimations.PIERCER_CHARGE, 60.0D, false);
        // Covers stages 0 to 3, matching the four strikes piercerAttack returns; bonus skips a
        // null accessor for any stage.
        for (int stage = 0; stage < 4; stage++) {
            bonus(WeaponSkillAnimations.piercerAttack(stage), 60.0D, false);
        }

        // Attack multipliers, the same for poise and stance.
        multiplier(ArtAnimations.GS_STANCE_ATTACK1, stanceAttack1Mult);
        // The katana stance attacks get multipliers only; no poise bonus is registered for them
        // here.
        multiplier(ArtAnimations.KATANA_STANCE_ATTACK1, stanceAttack1Mult);
        multiplier(ArtAnimations.GS_STANCE_ATTACK2, stanceAttack2Mult);
        multiplier(ArtAnimations.KATANA_STANCE_ATTACK2, stanceAttack2Mult);
        multiplier(ArtAnimations.VACUUM_SLASH, vacuumAttackMult);

        // Attack multipliers with separate poise and stance values.
        each(WeaponSkillAnimations.LIONS_CLAW, 5.0D, 5.0D);
        // The poise and stance multipliers may differ; Elemental Strike scales poise by 1.5 and
        // stance by 1.6.
        each(WeaponSkillAnimations.ELEMENTAL_STRIKE, 1.5D, 1.6D);
        each(WeaponSkillAnimations.ELEMENTAL_SLASH, 2.0D, 2.0D);
        // Each Piercer strike scales with its charge stage, up to 2x at the last one.
        for (int stage = 0; stage < 4; stage++) {
            // Floating-point division gives mult values of 1.0, 1.333, 1.667 and 2.0 for stages 0
            // to 3, so stage 3 registers poise 4.0 and stance 6.0; integer division would leave
            // stages 0 to 2 at 1.0.
            double mult = 1.0D + stage / 3.0D;
            each(WeaponSkillAnimations.piercerAttack(stage), 2.0D * mult, 3.0D * mult);
        }

        // The infusion context, for both poise and stance.
        PoiseAttackMultipliers.registerContext(new ResourceLocation("bks_weapon_arts", "infusion"),
                InfusedArts::steelPoise);
        // Both registries get the same context id and the same source method.
        StanceAttackMultipliers.registerContext(new ResourceLocation("bks_weapon_arts", "infusion"),
                InfusedArts::steelPoise);
        }

        /**
         * Registers one poise bonus and hyper-armor flag, skipping a null accessor.
         */
        private static void bonus(AnimationManager.AnimationAccessor<?> accessor, double poise,
                                  boolean hyperArmor) {
            if (accessor != null) {
                AnimationPoiseBonuses.registerBonus(accessor.registryName(), poise, hyperArmor);
            }
        }

        /**
         * Registers separate poise and stance multipliers for one animation; null accessors are
         * skipped.
         */
        private static void each(AnimationManager.AnimationAccessor<?> accessor,
                                 double poise, double stance) {
            if (accessor != null) {
                PoiseAttackMultipliers.registerMultiplier(accessor.registryName(), poise);
                StanceAttackMultipliers.registerMultiplier(accessor.registryName(), stance);
            }
        }

        /**
         * Registers one multiplier for both poise and stance; null accessors are skipped.
         */
        private static void multiplier(AnimationManager.AnimationAccessor<?> accessor,
                                       double multiplier) {
            if (accessor != null) {
                PoiseAttackMultipliers.registerMultiplier(accessor.registryName(), multiplier);
                StanceAttackMultipliers.registerMultiplier(accessor.registryName(), multiplier);
            }
        }
    }
}
