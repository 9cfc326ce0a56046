/*
 * Prices arts and other skills in the mod's own mana store and the player's stamina, through the
 * art key, WeaponArts input, stance swings, the art skill slot and the client consume event. Each
 * test sets the pool with fill, and waits with idle until animations and infusion are over before
 * spending.
 */
package com.bk.arts.mana;

import static com.bk.arts.Hosts.*;
import static com.bk.arts.client.ClientManaData.*;
import static com.bk.arts.config.SkillCostConfig.*;
import static com.bk.arts.portable.PortableArts.skill;
import static com.bk.arts.registry.ArtAttributes.*;
import static com.bk.arts.scroll.ArtStamp.stamped;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories.GREATSWORD;
import static yesman.epicfight.world.entity.eventlistener.PlayerEventListener.EventType.*;
import com.bk.arts.art.*;
import com.bk.arts.client.ArtKeybinds;
import com.bk.arts.vfx.effect.*;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.entity.eventlistener.*;

/** Skills priced in the player's own mana (and stamina); stance swings gated. */
class ManaTest {
    static ServerPlayerPatch sp;
    static ItemStack gs;

    @BeforeAll static void up() {
        boot();
        sp = (ServerPlayerPatch) patch(player);
        gs = new ItemStack(weapon("t3:gs", GREATSWORD), 1);
    }

    static void attr(boolean max, double v) { player.m_21051_((max ? MAX_MANA : MANA_REGEN).get()).m_22100_(v); }
    /**
     * Empties the store, lets one tick of regen at v refill it, then stops regen, so fill(20)
     * leaves exactly 20.
     */
    static void fill(float v) { attr(false, v); ArtsManaStore.tryConsume(player, ArtsManaStore.mana(player)); tick(1); attr(false, 0); }
    static void is(float mana, float stamina) { assertEquals(mana, ArtsManaStore.mana(player)); assertEquals(stamina, sp.getStamina()); }
    /**
     * Waits at most 300 ticks until nothing plays and no infusion remains.
     */
    static void idle() { for (int i = 0; i < 300 && (playing(player) != null || InfusedArts.infused(player, null)); i++) tick(1); }
    static void press() { ArtKeybinds.ART.m_7249_(true); tick(1); ArtKeybinds.ART.m_7249_(false); tick(1); }
    static boolean swing() { return sp.getEventListener().triggerEvents(BASIC_ATTACK_EVENT, new BasicAttackEvent(sp)); }
    static boolean run(SkillContainer c) { return c.requestExecute(sp, null); }

    @Test void artKeySpendsOwnMana() {
        hold(com.bk.arts.essence.EssenceStamp.stamped(stamped(gs, "lions_claw"), Element.FIRE));
        idle();
        fill(20);
        // At 20 mana the press is refused: the display stays at 20, nothing plays and no infusion
        // starts. At 40 the art costs 30.
        press();
        assertEquals(20, display());
        assertNull(playing(player));
        assertFalse(InfusedArts.infused(player, null));
        fill(40);
        press();
        assertEquals(10, display());
        assertEquals(WeaponSkillAnimations.LIONS_CLAW.registryName().toString(), playing(player));
        assertTrue(InfusedArts.infused(player, null));
        // With a max of 50 and regen of 5, 20 ticks fill the store to its cap of 50; the last two
        // lines restore 100 and 0.
        attr(true, 50);
        attr(false, 5);
        tick(20);
        assertEquals(50, display());
        assertEquals(50, max());
        attr(true, 100);
        attr(false, 0);
    }

    @Test void stanceSwings() {
        var st = hold(stamped(gs, "stance_moonlight"));
        idle();
        fill(25);
        sp.setStamina(15);
        WeaponArts.input(player, ArtInput.PRESS, 0);
        assertTrue(swing());
        tick(6);
        assertFalse(swing() || swing());
        assertTrue(swing());
        // Across the stance entry and the swings, 25 mana and 15 stamina fall to 5 and 11.
        is(5, 11);
        fill(50);
        hold(stamped(new ItemStack(weapon("er_animations:moonknight_greatsword", GREATSWORD), 1), "stance_moonlight"));
        assertTrue(swing());
        hold(st);
        WeaponArts.input(player, ArtInput.PRESS, 0);
        idle();
        WeaponArts.input(player, ArtInput.PRESS, 0);
        assertTrue(swing());
        // After the moonknight greatsword swing and the stance re-entry, the 50 mana and 11
        // stamina are left unchanged.
        is(50, 11);
    }

    /** Converted cooldown, paid once per tick, refused, charged, denied, stamina, zero cost, own move, client side. */
    @Test void pricing() {
        SkillContainer c = sp.getSkill(ArtSkillSlot.ART);
        c.setSkill(new Skill(new SkillBuilder<>().setRegistryName(new net.minecraft.resources.ResourceLocation("t3:dash")).setResource(Skill.Resource.COOLDOWN)));
        fill(3);
        sp.setStamina(15);
        run(c);
        run(c);
        // The converted cooldown skill costs 2 mana here: two runs in one tick take 3 down to 1,
        // and after a tick 1 is too little to run.
        is(1, 15);
        tick(1);
        assertFalse(run(c));
        c.setResource(1);
        run(c);
        // With one charge set, the run uses it, leaving the resource at 0 and mana at 0.
        assertEquals(0, c.getResource());
        is(0, 15);
        CONVERTED_CURRENCIES.set(List.of());
        run(c);
        CONVERTED_CURRENCIES.set(List.of("COOLDOWN"));
        DENIED.set(List.of("t3:dash"));
        run(c);
        DENIED.set(List.of());
        // One run with no converted currencies and one with the skill denied leave the resource at
        // -2.
        assertEquals(-2, c.getResource());
        STAMINA_COST.set(3.0);
        fill(10);
        run(c);
        // A stamina cost of 3 is added to the mana price: 10 mana and 15 stamina become 8 and 12.
        is(8, 12);
        COSTS.set(List.of("t3:dash=0"));
        tick(1);
        run(c);
        run(c);
        // At zero mana cost, two runs after a tick take one stamina charge, from 12 to 9, and 2
        // stamina then refuses the run.
        is(8, 9);
        sp.setStamina(2);
        assertFalse(run(c));
        COSTS.set(List.of());
        STAMINA_COST.set(0.0);
        c.setSkill(skill("groundshatter"));
        fill(30);
        run(c);
        // groundshatter takes 20 of the 30 mana, and stamina stays at 2 now that its stamina cost
        // is 0.
        is(10, 2);
        var cp = (PlayerPatch<?>) patch(clientPlayer);
        var e = new SkillConsumeEvent(cp, skill("lions_claw"), Skill.Resource.WEAPON_CHARGE, 1);
        set(29, 100);
        // The client mana at 29 of 100 cancels the lions_claw consume event.
        assertTrue(cp.getEventListener().triggerEvents(SKILL_CONSUME_EVENT, e));
        e.setCanceled(false);
        set(30, 100);
        assertFalse(cp.getEventListener().triggerEvents(SKILL_CONSUME_EVENT, e));
        // At 30 the event passes, and its resource type has become NONE.
        assertEquals(Skill.Resource.NONE, e.getResourceType());
    }
}
