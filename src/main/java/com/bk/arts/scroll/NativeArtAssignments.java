/*
 * Builds, on first use, a map from innate skill registry name to the upper-case weapon categories
 * whose Epic Fight preset carries that skill, and answers lookups from it. The map stays until
 * invalidate clears it; the next lookup then rebuilds it from the current presets.
 */
package com.bk.arts.scroll;

import com.bk.arts.BKWeaponArts;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.item.ItemStack;

import yesman.epicfight.api.data.reloader.WeaponTypeReloadListener;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

/** Which weapon classes carry a skill as their own innate move, read off Epic Fight's presets. */
public final class NativeArtAssignments {
    private NativeArtAssignments() {}

    private static Map<String, Set<String>> cache;

    /** Upper-case weapon categories whose preset's innate skill is {@code skillId}. */
    public static Set<String> classesFor(String skillId) {
        if (cache == null) cache = build();
        // An unknown skill gets an empty set, which is what makes isWeaponsOwnMove false.
        return cache.getOrDefault(skillId, Set.of());
    }

    public static void invalidate() {
        cache = null;
    }

    private static Map<String, Set<String>> build() {
        Map<String, Set<String>> map = new HashMap<>();
        WeaponTypeReloadListener.getPresets().forEach((id, preset) -> {
            try {
                // Each preset is built against the item of ItemStack.f_41583_ and asked for its
                // innate skill with a null player; presets that throw for that are logged at debug
                // and left out.
                CapabilityItem cap = preset.apply(ItemStack.f_41583_.m_41720_()).build();
                Skill innate = cap.getInnateSkill(null, ItemStack.f_41583_);
                // Several presets with the same innate skill add their categories to one set.
                if (innate != null && innate.getRegistryName() != null)
                    map.computeIfAbsent(innate.getRegistryName().toString(), k -> new HashSet<>())
                            .add(cap.getWeaponCategory().toString().toUpperCase(Locale.ROOT));
            } catch (RuntimeException e) {
                BKWeaponArts.LOGGER.debug("preset {} has no innate skill without a player: {}", id, e.toString());
            }
        });
        return map;
    }
}
