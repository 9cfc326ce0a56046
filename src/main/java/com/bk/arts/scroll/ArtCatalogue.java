package com.bk.arts.scroll;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.config.ArtConfig;
import com.bk.arts.portable.PortableArts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import yesman.epicfight.api.data.reloader.SkillManager;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillCategories;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

/** What an art id means: its skill, its name and the weapon classes it may be smithed onto. */
public final class ArtCatalogue {
    private ArtCatalogue() {}

    private static final String OURS = BKWeaponArts.MOD_ID + ":";
    private static final String CLEAR = OURS + "default";

    /** The id with this mod's namespace when it has none. */
    public static String canonical(String artId) {
        return artId.indexOf(':') < 0 ? OURS + artId : artId;
    }

    /** Whether {@code ids} names {@code artId}, both read canonically. */
    public static boolean listed(Collection<? extends String> ids, String artId) {
        String id = canonical(artId);
        return ids.stream().anyMatch(s -> canonical(s.trim()).equals(id));
    }

    public static Object displayName(String artId) {
        String id = canonical(artId);
        String path = id.substring(id.indexOf(':') + 1);
        return id.startsWith(OURS) ? Component.m_237115_("art." + BKWeaponArts.MOD_ID + "." + path) : path;
    }

    public static boolean resolves(String artId) {
        return isClearScroll(artId) || skill(artId) != null;
    }

    public static Skill skill(String artId) {
        String id = canonical(artId);
        return id.startsWith(OURS) ? PortableArts.skill(id) : SkillManager.getSkill(id);
    }

    public static boolean isClearScroll(String artId) {
        return artId != null && CLEAR.equals(canonical(artId));
    }

    /** Upper-case weapon categories: the art's declared classes, else those it is native to. */
    public static List<String> allowedClasses(String artId) {
        List<String> declared = PortableArts.classesOf(artId);
        return declared.isEmpty() ? new ArrayList<>(NativeArtAssignments.classesFor(canonical(artId))) : declared;
    }

    public static boolean allowedOn(String artId, ItemStack weapon) {
        if (isClearScroll(artId)) return true;
        WeaponCategory category = categoryOf(weapon);
        return category != null && allowedClasses(artId).contains(category.toString().toUpperCase(Locale.ROOT));
    }

    /** Epic Fight's weapon category of the stack, or null when it is no weapon. */
    public static WeaponCategory categoryOf(ItemStack stack) {
        CapabilityItem cap = EpicFightCapabilities.getItemStackCapability(stack);
        WeaponCategory category = cap == null ? null : cap.getWeaponCategory();
        return category == CapabilityItem.WeaponCategories.NOT_WEAPON ? null : category;
    }

    public static boolean isWeaponArt(Skill skill) {
        return skill != null && skill.getCategory() == SkillCategories.WEAPON_INNATE;
    }

    /** A skill that is some weapon class's own innate move. */
    public static boolean isWeaponsOwnMove(Skill skill) {
        return skill != null && skill.getRegistryName() != null
                && !NativeArtAssignments.classesFor(skill.getRegistryName().toString()).isEmpty();
    }

    public static boolean isLockedOwnMove(Skill skill) {
        return isWeaponsOwnMove(skill) && listed(ArtConfig.lockedMoves(), skill.getRegistryName().toString());
    }
}
