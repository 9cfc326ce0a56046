// Stand-in for Minecraft: mob categories.
package net.minecraft.world.entity;
public enum MobCategory { MISC }
