/*
 * Plays the moonlight stance cuts on a fire-stamped greatsword with no Armaments loaded, and
 * counts the fire-school motes sent to the player to see when and how often a cut casts. It then
 * walks the morph table, which picks a visual type from each skill and element. The mote count
 * builds up across the whole test, so each expected value includes every earlier cast.
 */
package com.bk.arts.vfx;

import static com.bk.arts.Hosts.*;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;

import com.bk.arts.art.ArtAnimations;
import com.bk.arts.essence.EssenceStamp;
import com.bk.arts.scroll.ArtStamp;
import com.bk.arts.vfx.effect.Element;
import com.bk.arts.vfx.effect.Morphs;
import com.bk.arts.vfx.flight.FlightParticles;
import com.bk.arts.vfx.flight.School;
import com.er.weapon.ArtSlash;
import host.Launcher;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

/** Stance cuts, booted without Armaments; the morph table. */
class StanceFiringTest {
    @BeforeAll
    static void boot() { Launcher.boot(); }

    /**
     * Counts every matching mote sent to the player so far, not only those since the last play.
     */
    long motes() { return player.sentParticles.stream().filter(s -> s.particle() == FlightParticles.mote(School.FIRE)).count(); }

    /** The cut casts once at 0.55 s with the aim held; no arc without Armaments; castStanceCut plays the second cut;
     *  a cut casts only while the held art, stamped or native, is its own. */
    @Test
    void stanceCutFiresOncePerPlay() {
        ItemStack w = hold(EssenceStamp.stamped(ArtStamp.stamped(new ItemStack(weapon("t:gs", WeaponCategories.GREATSWORD), 1), "stance_moonlight"), Element.FIRE));
        ServerPlayerPatch p = (ServerPlayerPatch) patch(player);
        p.playAnimationSynchronized(ArtAnimations.GS_STANCE_ATTACK1, 0);
        // At 20 ticks a second, 0.55 s is tick 11: no motes after 10 ticks, 24 after 13.
        tick(10);
        assertEquals(0, motes());
        tick(3);
        assertEquals(24, motes());
        // Turning the player to yaw 90 is undone on the next tick, so the aim stays held during
        // the cut.
        player.m_146922_(90);
        tick(1);
        assertEquals(0, player.m_146908_());
        // Eight more ticks add nothing, so one play casts once, and no arc is recorded without
        // Armaments.
        tick(8);
        assertEquals(24, motes());
        assertTrue(ArtSlash.THROWN.isEmpty());
        // The second cut adds 32 motes, taking the total from 24 to 56.
        StanceArtFiring.castStanceCut(p, false, true);
        assertEquals("bks_weapon_arts:biped/art/gs_stance_attack2", playing(player));
        tick(13);
        assertEquals(56, motes());
        // With the art stamp removed, the same animation casts nothing and the count stays 56.
        hold(ArtStamp.unstamped(w));
        p.playAnimationSynchronized(ArtAnimations.GS_STANCE_ATTACK1, 0);
        tick(13);
        assertEquals(56, motes());
        // The native moonlight greatsword carrying only a fire stamp casts again, adding 24 to
        // reach 80.
        hold(EssenceStamp.stamped(new ItemStack(weapon("bks_weapon_arts:moonlight_greatsword", WeaponCategories.GREATSWORD), 1), Element.FIRE));
        p.playAnimationSynchronized(ArtAnimations.GS_STANCE_ATTACK1, 0);
        tick(13);
        assertEquals(80, motes());
    }

    @Test
    void morphTable() {
        // Each entry reads skill, element and expected type; the entry string is the failure
        // message, so a wrong row names itself.
        for (String r : ("GS_STANCE_1 GLINT SPECTRAL,GS_STANCE_1 FIRE ARC,GS_STANCE_2 BLOOD SPEW,GS_STANCE_2 HOLY BEAM,STOMP POISON PATH,"
                + "STOMP HOLY SLASH,GROUND_SLAM FROST STORM,GROUND_SLAM MAGIC POOL,GROUND_SLAM POISON DOT,IMPALING_THRUST HOLY BEAM,"
                + "IMPALING_THRUST FIRE SPEAR,VACUUM_SLASH GLINT SPECTRAL,VACUUM_SLASH POISON SLASH,LIONS_CLAW GLINT HAIMA,"
                + "LIONS_CLAW BLOOD SLASH,ELEMENTAL_SLASH OCCULT MIST,VORTEX NONE NONE,CARIAN_PIERCER NONE SPECTRAL").split(",")) {
            String[] a = r.split(" ");
            assertEquals(Morphs.Type.valueOf(a[2]), Morphs.of(Morphs.Skill.valueOf(a[0]), Element.valueOf(a[1])), r);
        }
        assertTrue(Morphs.bigArc(Morphs.Skill.STOMP));
        assertFalse(Morphs.bigArc(Morphs.Skill.VACUUM_SLASH));
    }
}
