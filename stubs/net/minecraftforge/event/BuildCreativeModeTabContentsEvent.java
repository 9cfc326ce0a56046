// Stand-in for Forge: fills a creative tab (mod bus).
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    public void m_246342_(ItemStack stack) { entries.add(stack); }
    public void m_246326_(ItemLike item) { entries.add(new ItemStack(item.m_5456_(), 1)); }
    /** Stub-only: what the tab received. */
    public List<ItemStack> getEntries() { return entries; }
}
