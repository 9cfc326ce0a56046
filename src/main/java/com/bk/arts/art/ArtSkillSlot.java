/*
 * Adds one skill slot, ART, in the weapon-innate category, to Epic Fight's skill slot enum
 * manager; register must be called so the manager knows this enum class under the mod id.
 */
package com.bk.arts.art;

import com.bk.arts.BKWeaponArts;

import yesman.epicfight.skill.SkillCategories;
import yesman.epicfight.skill.SkillCategory;
import yesman.epicfight.skill.SkillSlot;

/** The Epic Fight skill slot a smithed art is executed from. */
public enum ArtSkillSlot implements SkillSlot {
    ART;

    /**
     * Assigned by the enum manager as the constant is created; universalOrdinal returns it.
     */
    private final int id = SkillSlot.ENUM_MANAGER.assign(this);

    public static void register() {
        SkillSlot.ENUM_MANAGER.registerEnumCls(BKWeaponArts.MOD_ID, ArtSkillSlot.class);
    }

    @Override
    public SkillCategory category() {
        return SkillCategories.WEAPON_INNATE;
    }

    @Override
    public int universalOrdinal() {
        return id;
    }
}
