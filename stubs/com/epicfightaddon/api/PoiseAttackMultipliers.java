// Stand-in for Poise & Stance: poise damage multipliers by animation and context.
package com.epicfightaddon.api;

import java.util.*;
import java.util.function.ToDoubleBiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.types.DynamicAnimation;

public final class PoiseAttackMultipliers {
    public static final Map<ResourceLocation, Double> MULTIPLIERS = new HashMap<>();
    public static final Map<ResourceLocation, ToDoubleBiFunction<LivingEntity, DynamicAnimation>> CONTEXTS = new HashMap<>();

    public static void registerMultiplier(ResourceLocation animation, double multiplier) { MULTIPLIERS.put(animation, multiplier); }
    public static void registerContext(ResourceLocation key, ToDoubleBiFunction<LivingEntity, DynamicAnimation> context) { CONTEXTS.put(key, context); }
}
