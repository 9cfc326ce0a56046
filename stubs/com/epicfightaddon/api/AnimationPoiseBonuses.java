// Stand-in for Poise & Stance: per-animation poise bonuses.
package com.epicfightaddon.api;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public final class AnimationPoiseBonuses {
    public record Bonus(double poise, boolean hyperArmor) {}

    public static final Map<ResourceLocation, Bonus> BONUSES = new HashMap<>();

    public static void registerBonus(ResourceLocation animation, double poise, boolean hyperArmor) { BONUSES.put(animation, new Bonus(poise, hyperArmor)); }
}
