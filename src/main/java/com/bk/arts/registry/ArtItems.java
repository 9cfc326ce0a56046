/*
 * Queues the scroll, the plain overlay blade item and one essence per element in a deferred
 * register, which register then hands to the mod bus. The essence objects are kept in ESSENCES,
 * keyed by element, so other code can look up an element's item.
 */
package com.bk.arts.registry;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.essence.EssenceItem;
import com.bk.arts.scroll.ArtScrollItem;
import com.bk.arts.vfx.effect.Element;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The mod's items: the art scroll, the spectral blade overlay and one essence per element. */
public final class ArtItems {
    private ArtItems() {}

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BKWeaponArts.MOD_ID);

    public static final RegistryObject<Item> ART_SCROLL =
            ITEMS.register("art_scroll", () -> new ArtScrollItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SPECTRAL_GREATSWORD =
            ITEMS.register("spectral_greatsword", () -> new Item(new Item.Properties()));
    /**
     * Has no entry for Element.NONE, so get(Element.NONE) returns null.
     */
    public static final Map<Element, RegistryObject<EssenceItem>> ESSENCES = new EnumMap<>(Element.class);

    static {
        // The registry path is the constant's name lower-cased with Locale.ROOT plus _essence, so
        // a constant named ICE would give ice_essence.
        for (Element e : Element.values())
            if (e != Element.NONE)
                ESSENCES.put(e, ITEMS.register(e.name().toLowerCase(Locale.ROOT) + "_essence",
                        () -> new EssenceItem(e, new Item.Properties())));
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
