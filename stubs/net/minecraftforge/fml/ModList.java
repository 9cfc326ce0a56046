// Stand-in for Forge: loaded mods.
package net.minecraftforge.fml;
public class ModList {
    public static ModList get() { return new ModList(); }
    public boolean isLoaded(String id) { return host.Launcher.mods.contains(id); }
}
