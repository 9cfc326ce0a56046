// Stand-in for Minecraft: tooltip flag.
package net.minecraft.world.item;
public interface TooltipFlag {}
