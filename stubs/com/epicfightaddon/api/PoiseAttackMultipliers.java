// Stand-in for Poise & Stance: poise multipliers.
package com.epicfightaddon.api;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.types.DynamicAnimation;
public final class PoiseAttackMultipliers {
    public static final Map<ResourceLocation, Double> MULTIPLIERS = new HashMap<>();
    public static void registerMultiplier(ResourceLocation a, double m) { MULTIPLIERS.put(a, m); }
    public static void registerContext(ResourceLocation k, ToDoubleBiFunction<LivingEntity, DynamicAnimation> c) {}
}
