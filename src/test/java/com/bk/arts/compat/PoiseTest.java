/*
 * Boots with epicfight_poise loaded and checks that LIONS_CLAW accepts a short stun, then that its
 * poise bonus, ELEMENTAL_STRIKE's multiplier and a single stance context are registered.
 */
package com.bk.arts.compat;

import static com.bk.arts.art.WeaponSkillAnimations.*;
import static org.junit.jupiter.api.Assertions.*;
import com.epicfightaddon.api.*;
import host.Launcher;
import org.junit.jupiter.api.*;

/** With Poise & Stance, stuns are its business; the arts' bonuses and multipliers are registered. */
class PoiseTest {
    @Test void bonusesRegistered() {
        Launcher.boot("epicfight_poise");
        var p = com.bk.arts.Hosts.patch(Launcher.player);
        p.playAnimationSynchronized(LIONS_CLAW, 0);
        // With this mod loaded, the armored art accepts the stun instead of refusing it.
        assertTrue(p.applyStun(yesman.epicfight.world.damagesource.StunType.SHORT, 1));
        assertEquals(new AnimationPoiseBonuses.Bonus(400, true), AnimationPoiseBonuses.BONUSES.get(LIONS_CLAW.registryName()));
        assertEquals(1.5, PoiseAttackMultipliers.MULTIPLIERS.get(ELEMENTAL_STRIKE.registryName()));
        assertEquals(1, StanceAttackMultipliers.CONTEXTS.size());
    }
}
