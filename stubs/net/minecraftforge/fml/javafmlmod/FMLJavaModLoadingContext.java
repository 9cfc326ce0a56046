// Stand-in for Forge: the mod event bus.
package net.minecraftforge.fml.javafmlmod;
public class FMLJavaModLoadingContext {
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public net.minecraftforge.eventbus.api.IEventBus getModEventBus() { return host.Launcher.modBus; }
}
