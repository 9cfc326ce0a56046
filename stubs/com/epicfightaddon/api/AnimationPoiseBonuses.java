// Stand-in for Poise & Stance: poise bonuses.
package com.epicfightaddon.api;
import java.util.*;
public final class AnimationPoiseBonuses {
    public record Bonus(double poise, boolean hyperArmor) {}
    public static final Map<net.minecraft.resources.ResourceLocation, Bonus> BONUSES = new HashMap<>();
    public static void registerBonus(net.minecraft.resources.ResourceLocation a, double p, boolean h) { BONUSES.put(a, new Bonus(p, h)); }
}
