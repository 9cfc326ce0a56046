// Stand-in for Forge: config load events.
package net.minecraftforge.fml.event.config;
public class ModConfigEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * The config is dropped; Forge's event returns it from getConfig.
     */
    public static class Loading extends ModConfigEvent { public Loading(net.minecraftforge.fml.config.ModConfig c) {} }
}
