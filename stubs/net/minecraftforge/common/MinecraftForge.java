// Stand-in for Forge: the game event bus.
package net.minecraftforge.common;
public class MinecraftForge {
    public static final net.minecraftforge.eventbus.api.IEventBus EVENT_BUS = new net.minecraftforge.eventbus.EventBus();
}
