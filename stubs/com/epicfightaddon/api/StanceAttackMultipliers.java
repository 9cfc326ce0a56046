// Stand-in for Poise & Stance: stance multipliers.
package com.epicfightaddon.api;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.types.DynamicAnimation;
public final class StanceAttackMultipliers {
    public static final Map<ResourceLocation, ToDoubleBiFunction<LivingEntity, DynamicAnimation>> CONTEXTS = new HashMap<>();
    public static void registerMultiplier(ResourceLocation a, double m) {}
    public static void registerContext(ResourceLocation k, ToDoubleBiFunction<LivingEntity, DynamicAnimation> c) { CONTEXTS.put(k, c); }
}
