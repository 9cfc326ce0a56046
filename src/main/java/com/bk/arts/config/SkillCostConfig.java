/*
 * Declares the skill pricing and scroll rules on a Forge spec. Each getter calls get on its config
 * value every time, so a reload takes effect on the next call. costOf prices a skill from the
 * costs list, its cooldown or the default, and the denied, excluded and cost keys are all matched
 * through ArtCatalogue.listed.
 */
package com.bk.arts.config;

import com.bk.arts.scroll.ArtCatalogue;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/** Mana pricing of skills and scroll rules (bks_weapon_arts-skills.toml); values are read live. */
public final class SkillCostConfig {
    private SkillCostConfig() {}

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue CONVERT_OWN_MOVES;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CONVERTED_CURRENCIES, DENIED, COSTS, EXCLUDED;
    public static final ForgeConfigSpec.DoubleValue OWN_MOVE_COST, DEFAULT_COST, MANA_PER_COOLDOWN_SECOND,
            CHARGED_DISCOUNT, STAMINA_COST;
    public static final ForgeConfigSpec.IntValue SCROLL_XP;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        CONVERT_OWN_MOVES = b.define("convertWeaponsOwnMoves", true);
        // Names are compared ignoring case, so cooldown matches COOLDOWN.
        CONVERTED_CURRENCIES = b.defineList("convertedCurrencies", List.of("COOLDOWN"), o -> o instanceof String);
        DENIED = b.defineList("denied", List.of(), o -> o instanceof String);
        OWN_MOVE_COST = b.defineInRange("ownMoveCost", 20.0, 0.0, 10000.0);
        // Each entry must be a key, then '=', then a non-negative decimal with optional spaces,
        // e.g. 'mod:skill=45' or 'mod:skill= 12.5 '.
        COSTS = b.defineList("costs", List.of(),
                o -> o instanceof String s && s.matches("[^=]+=\\s*\\d+(\\.\\d+)?\\s*"));
        DEFAULT_COST = b.defineInRange("defaultCost", 30.0, 0.0, 10000.0);
        MANA_PER_COOLDOWN_SECOND = b.defineInRange("manaPerCooldownSecond", 2.0, 0.0, 1000.0);
        // A fraction from 0 to 1.
        CHARGED_DISCOUNT = b.defineInRange("chargedDiscount", 0.5, 0.0, 1.0);
        STAMINA_COST = b.defineInRange("staminaCost", 0.0, 0.0, 100.0);
        SCROLL_XP = b.defineInRange("scrollXp", 0, 0, 10000);
        EXCLUDED = b.defineList("excluded", List.of(), o -> o instanceof String);
        SPEC = b.build();
    }

    public static boolean convertsWeaponsOwnMoves() {
        return CONVERT_OWN_MOVES.get();
    }

    public static boolean convertsCurrency(String resourceName) {
        return CONVERTED_CURRENCIES.get().stream().anyMatch(resourceName::equalsIgnoreCase);
    }

    public static boolean isDenied(String skillId) {
        return ArtCatalogue.listed(DENIED.get(), skillId);
    }

    public static float ownMoveCost() {
        return OWN_MOVE_COST.get().floatValue();
    }

    /** A listed cost wins; else the cooldown's seconds times the rate; else the default cost. */
    public static float costOf(String skillId, float amount, float cooldownSeconds) {
        for (String entry : COSTS.get()) {
            // Splits at the last '=', and eq > 0 skips entries with an empty key; entries are
            // tried in list order and the first key that matches wins.
            int eq = entry.lastIndexOf('=');
            // The key is wrapped in a one-element list so it is matched by the same rules as the
            // denied and excluded lists.
            if (eq > 0 && ArtCatalogue.listed(List.of(entry.substring(0, eq)), skillId))
                return Float.parseFloat(entry.substring(eq + 1).trim());
        }
        // With the default rate of 2.0, a 7.5-second cooldown costs 15 mana; a skill with no
        // listed cost and no cooldown costs defaultCost, 30 by default.
        return cooldownSeconds > 0 ? cooldownSeconds * MANA_PER_COOLDOWN_SECOND.get().floatValue()
                : DEFAULT_COST.get().floatValue();
    }

    public static float chargedDiscount() {
        return CHARGED_DISCOUNT.get().floatValue();
    }

    public static float staminaCost() {
        return STAMINA_COST.get().floatValue();
    }

    public static int scrollXp() {
        return SCROLL_XP.get();
    }

    public static boolean isExcluded(String artId) {
        return ArtCatalogue.listed(EXCLUDED.get(), artId);
    }
}
