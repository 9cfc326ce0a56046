// Stand-in for Forge: tags were (re)loaded.
package net.minecraftforge.event;

public class TagsUpdatedEvent extends net.minecraftforge.eventbus.api.Event {}
