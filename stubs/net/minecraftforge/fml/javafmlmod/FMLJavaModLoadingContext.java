// Stand-in for Forge: gives the mod its event bus (the launcher's).
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public net.minecraftforge.eventbus.api.IEventBus getModEventBus() { return host.Launcher.modBus; }
}
