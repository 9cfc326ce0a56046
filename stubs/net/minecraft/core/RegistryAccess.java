// Stand-in for Minecraft: registry access.
package net.minecraft.core;
public interface RegistryAccess {}
