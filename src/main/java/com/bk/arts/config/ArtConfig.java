/*
 * Declares three config values on a Forge spec. onModConfig copies them into static fields that
 * the getters return, so readers see the defaults until the first load event and the last loaded
 * values afterwards.
 */
package com.bk.arts.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/** General settings (bks_weapon_arts-arts.toml), cached on each config load. */
public final class ArtConfig {
    private ArtConfig() {}

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue DISABLE_PARTICLES;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> LOCKED_MOVES;
    public static final ForgeConfigSpec.DoubleValue SCROLL_DROP_CHANCE;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        DISABLE_PARTICLES = b.define("disableParticles", false);
        // Entries that are not strings fail the validator.
        LOCKED_MOVES = b.defineList("lockedMoves", List.of(), o -> o instanceof String);
        // A chance from 0 to 1; the default 0.05 is five percent.
        SCROLL_DROP_CHANCE = b.defineInRange("scrollDropChance", 0.05, 0.0, 1.0);
        SPEC = b.build();
    }

    private static boolean disableParticles;
    private static List<String> lockedMoves = List.of();
    private static double scrollDropChance = 0.05;

    public static void onModConfig(ModConfigEvent event) {
        disableParticles = DISABLE_PARTICLES.get();
        // copyOf makes an immutable list, so callers cannot change the cached copy.
        lockedMoves = List.copyOf(LOCKED_MOVES.get());
        scrollDropChance = SCROLL_DROP_CHANCE.get();
    }

    public static boolean disableParticles() {
        return disableParticles;
    }

    public static List<String> lockedMoves() {
        return lockedMoves;
    }

    public static double scrollDropChance() {
        return scrollDropChance;
    }
}
