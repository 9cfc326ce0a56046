// Stand-in for Minecraft: registry.
package net.minecraft.core;
public interface Registry<T> {}
