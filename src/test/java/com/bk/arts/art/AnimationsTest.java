/*
 * Checks the art animation tables against the animation manager and the weapon presets, then
 * records the ticks on which the Crucible finisher's sounds play. combo builds a preset's weapon
 * capability, confirms that its innate skill is the expected portable art, and returns its
 * auto-attack list for comparison.
 */
package com.bk.arts.art;

import static com.bk.arts.art.CrucibleAnimations.*;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.api.client.animation.property.ClientAnimationProperties.TRAIL_EFFECT;

import com.bk.arts.Hosts;
import com.bk.arts.portable.PortableArts;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import org.junit.jupiter.api.*;
import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.data.reloader.WeaponTypeReloadListener;
import yesman.epicfight.gameasset.EpicFightSounds;
import yesman.epicfight.world.capabilities.item.WeaponCapability;

/** Art animations with their trails and events; the Moonlight and Crucible presets play them. */
class AnimationsTest {
    @BeforeAll static void up() { boot(); }

    static List<?> combo(String id, String art) {
        // The preset function is applied to null, and build() yields the capability; its getters
        // are then called with null arguments.
        WeaponCapability w = (WeaponCapability) WeaponTypeReloadListener.getPresets().get(new ResourceLocation("bks_weapon_arts", id)).apply(null).build();
        assertSame(PortableArts.skill(art), w.getInnateSkill(null, null));
        return w.getAutoAttackMotion(null);
    }

    @Test
    void accessorsRegisteredStrikesTrailed() throws Exception {
        List<?> moon = combo("moonlight_greatsword", "stance_moonlight");
        // Every public field of these four classes must be an accessor that the manager returns
        // for the accessor's own registry name.
        for (Class<?> c : List.of(ArtAnimations.class, MoonAnimations.class, CrucibleAnimations.class, WeaponSkillAnimations.class))
            for (var f : c.getFields()) {
                var a = (AnimationManager.AnimationAccessor<?>) f.get(null);
                assertSame(a, AnimationManager.byKey(a.registryName().toString()), f.getName());
                // Attack animations must carry a non-empty trail, except in ArtAnimations, where
                // only VORTEX_ATTACK and names containing STANCE are checked.
                if (a.get() instanceof AttackAnimation s && (c != ArtAnimations.class || f.getName().matches("VORTEX_ATTACK|.*STANCE.*")))
                    assertFalse(s.getProperty(TRAIL_EFFECT).orElseThrow().isEmpty(), f.getName());
                // The Moonlight combo contains exactly the MoonAnimations accessors and none from
                // the other three classes.
                assertEquals(c == MoonAnimations.class, moon.contains(a), f.getName());
            }
    }

    /** The Crucible finisher's cue, eruption and shatter at 0.10, 0.65, 1.90 s of a 1.2x clip: ticks 2, 11, 32. */
    @Test
    void crucibleDownwardBeats() {
        assertEquals(List.of(CRUCIBLE_RUSH, CRUCIBLE_RUSH, CRUCIBLE_DOWNWARD), combo("crucible_sword", "groundshatter"));
        Hosts.patch(player).playAnimationSynchronized(CRUCIBLE_DOWNWARD, 0);
        // Clearing first keeps sounds heard before the clip started from being counted.
        player.heardSounds.clear();
        List<Integer> at = new ArrayList<>();
        // remove succeeds only for a sound heard since the last check, so each hit adds the
        // current tick number to the list.
        for (int t = 1; t <= 45; t++) {
            tick(1);
            for (SoundEvent s : List.of(SoundEvents.f_11862_, SoundEvents.f_11913_, (SoundEvent) EpicFightSounds.SLAM_LIGHT.get()))
                if (player.heardSounds.remove(s)) at.add(t);
        }
        assertEquals(List.of(2, 11, 32), at);
    }
}
