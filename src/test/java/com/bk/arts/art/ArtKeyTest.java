/*
 * Drives the art key tick by tick and watches what the held greatsword does: which skill fires,
 * which animation plays, and when the stance locks open and close. FIRED gathers the skills
 * reported by the player's skill consume events.
 */
package com.bk.arts.art;

import static com.bk.arts.art.StanceTracker.*;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;

import com.bk.arts.Hosts;
import com.bk.arts.client.ArtKeybinds;
import com.bk.arts.config.SkillCostConfig;
import com.bk.arts.portable.*;
import com.bk.arts.scroll.ArtStamp;
import java.util.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener.EventType;

/** The art key fires the held weapon's art on the server; buffer, stance and piercer rules. */
class ArtKeyTest {
    static final List<Object> FIRED = new ArrayList<>();
    static Item gs;

    @BeforeAll static void up() {
        boot();
        // A zero default cost keeps mana from refusing any press.
        SkillCostConfig.DEFAULT_COST.set(0.0);
        ((PlayerPatch<?>) Hosts.patch(player)).getEventListener().addEventListener(EventType.SKILL_CONSUME_EVENT, UUID.randomUUID(), e -> FIRED.add(e.getSkill()));
        gs = Hosts.weapon("test:gs", WeaponCategories.GREATSWORD);
    }

    static void hold(String art) {
        Hosts.hold(ArtStamp.stamped(new ItemStack(gs), art));
        // FIRED is cleared only after 50 ticks, so nothing fired while the new stack settles is
        // counted.
        tick(50);
        FIRED.clear();
    }

    static void key(boolean... downs) {
        // Each key state lasts one tick, so true, false is a press on one tick and a release on
        // the next.
        for (boolean d : downs) { ArtKeybinds.ART.m_7249_(d); tick(1); }
    }

    static void plays(AnimationAccessor<?> a) { assertEquals(a.registryName().toString(), Hosts.playing(player)); }

    @Test
    void artKeyFiresHeldArt() {
        hold("lions_claw");
        key(true, false);
        assertEquals(List.of(PortableArts.skill("lions_claw")), FIRED);
        plays(WeaponSkillAnimations.LIONS_CLAW);
        hold("carian_piercer");
        key(true);
        plays(WeaponSkillAnimations.PIERCER_CHARGE);
        // Held down for 35 more ticks, the release plays PIERCER_ATTACK_2; the quick tap below
        // plays PIERCER_ATTACK_0 instead.
        tick(35);
        key(false);
        plays(WeaponSkillAnimations.PIERCER_ATTACK_2);
        tick(12);
        key(true, false);
        tick(5);
        plays(WeaponSkillAnimations.PIERCER_ATTACK_0);
    }

    /** A press while the art locks skills is replayed if the lock ends within 8 ticks, else dropped. */
    @Test
    void bufferWindow() {
        hold("lions_claw");
        key(true, false);
        for (float at : new float[] {1.55f, 1.0f}) {
            // Moves the playing clip to 1.55 s and then to 1.0 s. Only at 1.55 s is the lock's end
            // near enough for the buffered press to fire within the next 20 ticks.
            Hosts.patch(player).getAnimator().getPlayerFor(null).setElapsedTime(at);
            FIRED.clear();
            key(true, false);
            assertTrue(FIRED.isEmpty());
            tick(20);
            assertEquals(at > 1.5f ? 1 : 0, FIRED.size());
        }
    }

    @Test
    void stanceWindows() {
        hold("stance_moonlight");
        // Two press-release pairs leave the player in stance with entry locked; 4 ticks later the
        // lock is gone and GS_STANCE_ATTACK1 is playing.
        key(true, false, true, false);
        assertTrue(isInStance(player) && entryLocked(player));
        tick(4);
        assertFalse(entryLocked(player));
        plays(ArtAnimations.GS_STANCE_ATTACK1);
        tick(14);
        key(true, false);
        plays(ArtAnimations.GS_STANCE_ATTACK2);
        // The second stance attack ends the stance. The exit lock is gone after 5 ticks, and
        // settling ends 4 ticks after that.
        assertTrue(!isInStance(player) && exitLocked(player));
        tick(5);
        assertTrue(!exitLocked(player) && exitSettling(player));
        tick(4);
        assertFalse(exitSettling(player));
        // Entered directly, the stance is on after 7 ticks; switching to an unstamped greatsword
        // ends it within one tick.
        enter(player);
        tick(7);
        assertTrue(isInStance(player));
        Hosts.hold(new ItemStack(gs));
        tick(1);
        assertFalse(isInStance(player));
    }
}
