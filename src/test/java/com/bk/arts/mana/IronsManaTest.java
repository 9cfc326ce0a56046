package com.bk.arts.mana;

import static com.bk.arts.Hosts.*;
import static com.bk.arts.scroll.ArtStamp.stamped;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;
import com.bk.arts.art.*;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;

/** J6 with Iron's Spells: arts are paid from its mana, refused when short. */
class IronsManaTest {
    @Test void ironsPoolPays() {
        boot("irons_spellbooks");
        hold(stamped(new ItemStack(weapon("t3:s", yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories.SWORD), 1), "lions_claw"));
        var m = MagicData.getPlayerMagicData(player);
        m.setMana(20);
        WeaponArts.input(player, ArtInput.PRESS, 0);
        assertNull(playing(player));
        m.setMana(40);
        WeaponArts.input(player, ArtInput.PRESS, 0);
        assertEquals(10, m.getMana());
        assertNotNull(playing(player));
    }
}
