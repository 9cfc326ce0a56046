/*
 * Checks, with er_animations loaded, that elemental art animations reach their shapes and damage:
 * a holy stomp arc recorded through ArtSlash, a holy beam that hurts and then expires, fire
 * sprays, a frost blizzard and a magic collapsing sphere, plus the client's particle halving. Each
 * cast holds a greatsword stamped with an element, plays the art and runs the given ticks. Zombies
 * are spawned for each check and removed after use.
 */
package com.bk.arts.vfx;

import static com.bk.arts.Hosts.*;
import static com.bk.arts.art.WeaponSkillAnimations.*;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;

import com.bk.arts.art.ArtAnimations;
import com.bk.arts.essence.EssenceStamp;
import com.bk.arts.vfx.effect.Element;
import com.bk.arts.vfx.entity.BeamEntity;
import com.er.client.MagicParticles;
import com.er.weapon.ArtSlash;
import host.Launcher;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

/** Elemental casts through the arts' contact, with Armaments loaded; effect lifetimes. */
class CastsTest {
    static Item gs;

    /**
     * Passing er_animations adds that mod id before loading, which is how Armaments counts as
     * present; boot ignores it if an earlier test class already booted.
     */
    @BeforeAll
    static void boot() { Launcher.boot("er_animations"); gs = weapon("t:gs", WeaponCategories.GREATSWORD); }

    /**
     * Every cast replaces the held item, so the element comes only from the stamp given here.
     */
    static void cast(AssetAccessor<? extends StaticAnimation> art, Element e, int ticks) {
        hold(EssenceStamp.stamped(new ItemStack(gs, 1), e));
        patch(player).playAnimationSynchronized(art, 0);
        tick(ticks);
    }

    static boolean beam() { return level.entities().stream().anyMatch(e -> e instanceof BeamEntity); }

    /** Arc through Armaments' door, a beam that hurts along its line and goes, a spray. */
    @Test
    void castsReachTheirShapes() {
        cast(ArtAnimations.STOMP_ATTACK, Element.HOLY, 8);
        // The last recorded throw is the one from the stomp just cast.
        ArtSlash.Throw t = ArtSlash.THROWN.get(ArtSlash.THROWN.size() - 1);
        assertEquals("holy", t.wakeKey());
        assertTrue(t.big() && !t.spear() && t.caster() == player);
        Zombie z = zombie(0, 0, 8);
        cast(ArtAnimations.IMPALING_THRUST, Element.HOLY, 10);
        assertTrue(beam());
        tick(22);
        assertFalse(beam());
        // The beam leaves 12 health: 20 minus four hits of 2, as the expression is written.
        assertEquals(20 - 4 * 2f, z.m_21223_());
        // Removed so that it takes no damage from the casts that follow.
        z.m_146870_();
        Zombie s = zombie(0, 0, 5);
        cast(ArtAnimations.STOMP_ATTACK, Element.FIRE, 8);
        assertTrue(s.m_21223_() < 20);
        s.m_146870_();
        Zombie l = zombie(0, 0, 6);
        cast(LIONS_CLAW, Element.FIRE, 26);
        assertTrue(l.m_21223_() < 20);
        // Cleared first so that the count shows exactly one throw from the element-less piercer.
        ArtSlash.THROWN.clear();
        cast(PIERCER_ATTACK_0, Element.NONE, 20);
        assertEquals(1, ArtSlash.THROWN.size());
    }

    /** A Blizzard freezes, slows and hurts every 12 ticks for 70; a CollapsingSphere pulls in and hits once at its end. */
    @Test
    void tickingEffects() {
        Zombie z = zombie(0, 0, 6);
        // After 15 ticks the zombie is freezing and slowed. The next 80 ticks cover the 70-tick
        // blizzard, and one hit per 12 ticks over 70 gives five hits of 1.5, leaving 12.5.
        cast(ArtAnimations.GROUNDSHATTER, Element.FROST, 15);
        assertTrue(z.m_146888_() > 0 && z.m_21023_(MobEffects.f_19597_));
        tick(80);
        assertEquals(20 - 5 * 1.5f, z.m_21223_());
        z.m_146870_();
        Zombie c = zombie(0, 0, 8);
        cast(ArtAnimations.GROUNDSHATTER, Element.MAGIC, 16);
        // Negative z velocity shows the pull, and health stays 20 until the sphere ends; 20 more
        // ticks bring its single hit of 1.5.
        assertTrue(c.m_20184_().f_82481_ < 0);
        assertEquals(20, c.m_21223_());
        tick(20);
        assertEquals(20 - 1.5f, c.m_21223_());
    }

    /** With Armaments, the client draws half while its magic-particles key says so. */
    @Test
    void clientHalves() {
        // Flight.count halves its request while MagicParticles reports halved, so 10 becomes 5.
        MagicParticles.setHalved(true);
        assertEquals(5, com.bk.arts.vfx.flight.Flight.count(10));
        MagicParticles.setHalved(false);
        assertEquals(10, com.bk.arts.vfx.flight.Flight.count(10));
    }
}
