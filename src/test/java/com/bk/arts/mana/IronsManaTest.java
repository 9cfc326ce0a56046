/*
 * With irons_spellbooks loaded, a lions_claw press on the server is paid from the player's
 * MagicData mana, and the client-side consume event follows the same pool.
 */
package com.bk.arts.mana;

import static com.bk.arts.Hosts.*;
import static com.bk.arts.scroll.ArtStamp.stamped;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.world.entity.eventlistener.PlayerEventListener.EventType.*;
import com.bk.arts.art.*;
import com.bk.arts.portable.PortableArts;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.entity.eventlistener.*;

/** With Iron's Spells, arts are paid from its mana, refused when short. */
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
        // The pool drops from 40 to 10, so the art costs 30 here; at 20 the press was refused and
        // nothing played.
        assertEquals(10, m.getMana());
        assertNotNull(playing(player));
        var cp = (PlayerPatch<?>) patch(clientPlayer);
        var e = new SkillConsumeEvent(cp, PortableArts.skill("lions_claw"), Skill.Resource.WEAPON_CHARGE, 1);
        // At 10 mana, triggerEvents reports true for the client consume event; at 60 it reports
        // false.
        assertTrue(cp.getEventListener().triggerEvents(SKILL_CONSUME_EVENT, e));
        // The cancel flag is reset so the same event can be triggered again.
        e.setCanceled(false);
        m.setMana(60);
        assertFalse(cp.getEventListener().triggerEvents(SKILL_CONSUME_EVENT, e));
    }
}
