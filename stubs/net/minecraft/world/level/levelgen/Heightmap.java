// Stand-in for Minecraft: heightmaps.
package net.minecraft.world.level.levelgen;
/**
 * Only one type here; Minecraft also has WORLD_SURFACE and others.
 */
public class Heightmap { public enum Types { MOTION_BLOCKING } }
