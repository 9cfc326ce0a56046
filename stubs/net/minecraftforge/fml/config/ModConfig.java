// Stand-in for Forge: a registered config file.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;
    public ModConfig(ForgeConfigSpec spec) { this.spec = spec; }
    public ForgeConfigSpec getSpec() { return spec; }
    public enum Type { COMMON, CLIENT, SERVER }
}
