// Stand-in for Forge: records mod configs.
package net.minecraftforge.fml;
import java.util.*;
import net.minecraftforge.fml.config.ModConfig;
public class ModLoadingContext {
    public static final List<ModConfig> CONFIGS = new ArrayList<>();
    public static ModLoadingContext get() { return new ModLoadingContext(); }
    /**
     * Ignores the type and file name and only appends the spec to a static list, unlike Forge,
     * which attaches a named config file to the active mod.
     */
    public void registerConfig(ModConfig.Type t, net.minecraftforge.common.ForgeConfigSpec s, String file) { CONFIGS.add(new ModConfig(s)); }
}
