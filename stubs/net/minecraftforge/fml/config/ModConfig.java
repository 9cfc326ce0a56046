// Stand-in for Forge: a config file.
package net.minecraftforge.fml.config;
import net.minecraftforge.common.ForgeConfigSpec;
public class ModConfig {
    final ForgeConfigSpec s;
    public ModConfig(ForgeConfigSpec s) { this.s = s; }
    public ForgeConfigSpec getSpec() { return s; }
    public enum Type { COMMON }
}
