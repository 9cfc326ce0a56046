/*
 * At login, walks every inventory slot and replaces each art scroll that carries a stamped art id
 * with a fresh scroll built by ArtScrollItem.of for that id, keeping the stack count.
 */
package com.bk.arts.compat.irons;

import com.bk.arts.registry.ArtItems;
import com.bk.arts.scroll.ArtScrollItem;
import com.bk.arts.scroll.ArtStamp;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** At login, rebuilds each art scroll so it matches whether Iron's Spells is loaded now. */
public final class ScrollRepair {
    private ScrollRepair() {}

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Inventory inventory = event.getEntity().m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            // Non-scroll stacks and scrolls without a stamp are left untouched.
            String art = ArtScrollItem.isArtScroll(stack) ? ArtStamp.get(stack) : null;
            if (art == null) continue;
            ItemStack rebuilt = ArtScrollItem.of(ArtItems.ART_SCROLL.get(), art);
            // The count is copied from the old stack so the replacement keeps its size.
            rebuilt.m_41764_(stack.m_41613_());
            inventory.m_6836_(i, rebuilt);
        }
    }
}
