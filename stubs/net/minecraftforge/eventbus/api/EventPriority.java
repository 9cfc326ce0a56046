// Stand-in for Forge: listener priority.
package net.minecraftforge.eventbus.api;
public enum EventPriority { HIGH, NORMAL, LOWEST }
