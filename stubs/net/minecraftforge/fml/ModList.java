// Stand-in for Forge: loaded mods, as the launcher lists them.
package net.minecraftforge.fml;

public class ModList {
    public static ModList get() { return new ModList(); }
    public boolean isLoaded(String modId) { return host.Launcher.mods.contains(modId); }
}
