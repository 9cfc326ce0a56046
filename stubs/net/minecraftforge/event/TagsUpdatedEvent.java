// Stand-in for Forge: tags were reloaded.
package net.minecraftforge.event;
public class TagsUpdatedEvent extends net.minecraftforge.eventbus.api.Event {}
