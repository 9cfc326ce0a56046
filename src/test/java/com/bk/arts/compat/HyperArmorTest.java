package com.bk.arts.compat;

import static com.bk.arts.art.WeaponSkillAnimations.*;
import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.world.damagesource.StunType.*;
import host.Launcher;
import org.junit.jupiter.api.*;

/** An armored art refuses short stuns but not neutralize; an unarmored one takes them. */
class HyperArmorTest {
    @Test void armoredArtRefusesStuns() {
        Launcher.boot();
        var p = com.bk.arts.Hosts.patch(Launcher.player);
        // LIONS_CLAW refuses a SHORT stun, but NEUTRALIZE still lands.
        p.playAnimationSynchronized(LIONS_CLAW, 0);
        assertFalse(p.applyStun(SHORT, 1));
        assertTrue(p.applyStun(NEUTRALIZE, 1));
        // ELEMENTAL_SPEW carries no armor, so a SHORT stun lands.
        p.playAnimationSynchronized(ELEMENTAL_SPEW, 0);
        assertTrue(p.applyStun(SHORT, 1));
    }
}
