// Stand-in for Forge: fills a creative tab.
package net.minecraftforge.event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event {
    final ResourceKey<CreativeModeTab> tab;
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tab) { this.tab = tab; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tab; }
    /**
     * Discards the stack; Forge's adds it to the tab.
     */
    public void m_246342_(ItemStack s) {}
}
