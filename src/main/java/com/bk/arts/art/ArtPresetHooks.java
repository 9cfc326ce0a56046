/*
 * Registers two Epic Fight weapon capability presets. init adds onPresets to the mod bus, and when
 * Epic Fight fires its preset registry event, each preset id in the mod's namespace maps to a
 * builder that sets the weapon category, a single style, the combo animations and the innate
 * skill. The skill is looked up in PortableArts by id each time the provider is called, so it is
 * null until PortableArts.buildSkills has stored that id.
 */
package com.bk.arts.art;

import static com.bk.arts.art.MoonAnimations.*;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.portable.PortableArts;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

import yesman.epicfight.api.forgeevent.WeaponCapabilityPresetRegistryEvent;
import yesman.epicfight.world.capabilities.item.CapabilityItem.Styles;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;
import yesman.epicfight.world.capabilities.item.WeaponCapability;

/** Weapon presets that play the Moonlight Greatsword and Crucible Sword movesets. */
public final class ArtPresetHooks {
    private ArtPresetHooks() {}

    public static void init(IEventBus modBus) {
        modBus.addListener(ArtPresetHooks::onPresets);
    }

    /**
     * The style provider ignores its argument, so each preset always resolves to its one style.
     */
    private static void onPresets(WeaponCapabilityPresetRegistryEvent event) {
        // combo..., then dash, then air attack
        event.getTypeEntry().put(new ResourceLocation(BKWeaponArts.MOD_ID, "moonlight_greatsword"), item -> WeaponCapability.builder()
                .category(WeaponCategories.GREATSWORD)
                .styleProvider(p -> Styles.TWO_HAND)
                .newStyleCombo(Styles.TWO_HAND, MOON_BASIC1, MOON_U_CROSS, MOON_R_CROSS, MOON_SPIN, MOON_DASH_R_SLASH,
                        MOON_DASH_L_STEP, MOON_DASH_R_STEP, MOON_BACKSTEP, MOON_PREULT, MOON_DEMISE, MOON_DASH_L_STAB, MOON_CROSS_DOWN)
                .innateSkill(Styles.TWO_HAND, s -> PortableArts.skill("stance_moonlight")));
        // By the same ordering, the crucible combo is one CRUCIBLE_RUSH swing, its dash attack is
        // CRUCIBLE_RUSH again, and its air attack is CRUCIBLE_DOWNWARD.
        event.getTypeEntry().put(new ResourceLocation(BKWeaponArts.MOD_ID, "crucible_sword"), item -> WeaponCapability.builder()
                .category(WeaponCategories.SWORD)
                .styleProvider(p -> Styles.ONE_HAND)
                .newStyleCombo(Styles.ONE_HAND, CrucibleAnimations.CRUCIBLE_RUSH, CrucibleAnimations.CRUCIBLE_RUSH,
                        CrucibleAnimations.CRUCIBLE_DOWNWARD)
                .innateSkill(Styles.ONE_HAND, s -> PortableArts.skill("groundshatter")));
    }
}
