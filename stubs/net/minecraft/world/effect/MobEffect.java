// Stand-in for Minecraft: status effect.
package net.minecraft.world.effect;
public class MobEffect {}
