/*
 * Puts one art scroll for each portable art id into a single creative tab, which is Iron's Spells'
 * spellbook tab when that mod is loaded and a vanilla tab otherwise. asIronsScroll turns a stack
 * into Iron's own scroll item carrying the same tag. register must add the tab listener to the mod
 * bus.
 */
package com.bk.arts.compat.irons;

import com.bk.arts.portable.PortableArts;
import com.bk.arts.registry.ArtItems;
import com.bk.arts.scroll.ArtScrollItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/** Art scrolls in the creative tabs, and as Iron's Spells scrolls when that mod is loaded. */
public final class IronsArtIntegration {
    private IronsArtIntegration() {}

    private static final String IRONS = "irons_spellbooks";
    private static final ResourceKey<CreativeModeTab> SPELLBOOK_TAB =
            ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(IRONS, "spellbook"));
    private static final ResourceLocation IRONS_SCROLL = new ResourceLocation(IRONS, "scroll");

    public static void register(IEventBus modBus) {
        modBus.addListener(IronsArtIntegration::onBuildTab);
    }

    private static void onBuildTab(BuildCreativeModeTabContentsEvent event) {
        ResourceKey<CreativeModeTab> tab = ModList.get().isLoaded(IRONS) ? SPELLBOOK_TAB : CreativeModeTabs.f_256797_;
        // The event fires once per tab; only the chosen tab receives the scrolls.
        if (!tab.equals(event.getTabKey())) return;
        // ids lists every art, including the one named default, so that one gets a scroll too.
        for (String id : PortableArts.ids()) event.m_246342_(ArtScrollItem.of(ArtItems.ART_SCROLL.get(), id));
    }

    /** An Iron's scroll carrying the stack's tag when Iron's is loaded, else the stack. */
    public static ItemStack asIronsScroll(ItemStack stack) {
        // The given stack comes back unchanged when Iron's is absent or its scroll item is not
        // registered, so getValue is only reached for a known id.
        if (!ModList.get().isLoaded(IRONS) || !ForgeRegistries.ITEMS.containsKey(IRONS_SCROLL)) return stack;
        ItemStack scroll = new ItemStack(ForgeRegistries.ITEMS.getValue(IRONS_SCROLL), stack.m_41613_());
        // The tag is copied, so the new scroll does not share NBT with the original; the count is
        // carried over in the constructor above.
        if (stack.m_41783_() != null) scroll.m_41751_(stack.m_41783_().m_6426_());
        return scroll;
    }
}
