// Stand-in for Forge: records the mod's configs.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    /** Stub-only: the registered configs (the launcher posts their loading events). */
    public static final List<ModConfig> CONFIGS = new ArrayList<>();
    public static ModLoadingContext get() { return new ModLoadingContext(); }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { CONFIGS.add(new ModConfig(spec)); }
}
