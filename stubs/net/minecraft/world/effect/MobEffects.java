// Stand-in for Minecraft: status effects.
package net.minecraft.world.effect;
public class MobEffects { public static final MobEffect f_19597_ = new MobEffect(); }
