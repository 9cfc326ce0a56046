/*
 * Holds the fixed table of portable arts, each with an id, a damage type name, a first animation
 * and weapon category names. buildSkills turns every art that has an animation into a
 * SimpleWeaponInnateSkill registered under the mod id, and caches it by bare id. The lookups
 * accept ids with or without the mod namespace.
 */
package com.bk.arts.portable;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.art.ArtAnimations;
import com.bk.arts.art.WeaponSkillAnimations;
import com.bk.arts.scroll.ArtSources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.weaponinnate.SimpleWeaponInnateSkill;

/** The mod's portable arts: one weapon-innate skill each, with the weapon classes it fits and its damage type. */
public final class PortableArts {
    /**
     * anim is a supplier, so the animation accessors are only read when buildSkills runs.
     */
    private record Art(String id, String damage, Supplier<AnimationAccessor<? extends StaticAnimation>> anim, String... classes) {}

    private static final String GS = "GREATSWORD";
    /**
     * Two-part arts list only their first animation; ArtSequencer plays the second part.
     */
    private static final List<Art> ARTS = List.of(
            new Art("stomp", "blunt", () -> ArtAnimations.STOMP_BRACE, GS, "AXE"),
            new Art("impaling_thrust", "pierce", () -> ArtAnimations.IMPALING_THRUST, "SPEAR", "TRIDENT", "LONGSWORD"),
            new Art("vortex", "slash", () -> ArtAnimations.VORTEX_PREPARE, GS, "SWORD", "LONGSWORD"),
            new Art("groundshatter", "blunt", () -> ArtAnimations.GROUNDSHATTER, GS, "SWORD", "AXE"),
            new Art("vacuum_slash", "slash", () -> ArtAnimations.VACUUM_SLASH, "UCHIGATANA", "TACHI", "SWORD"),
            new Art("stance_moonlight", "magic", () -> ArtAnimations.GS_STANCE_ATTACK1, GS, "SWORD", "LONGSWORD"),
            new Art("katana_stance_magic", "magic", () -> ArtAnimations.KATANA_STANCE_ATTACK1, "UCHIGATANA", "TACHI"),
            new Art("sword_dance", "slash", () -> WeaponSkillAnimations.SWORD_DANCE, GS),
            new Art("lions_claw", "blunt", () -> WeaponSkillAnimations.LIONS_CLAW, GS),
            new Art("elemental_strike", "magic", () -> WeaponSkillAnimations.ELEMENTAL_SPEW, GS),
            new Art("elemental_slash", "magic", () -> WeaponSkillAnimations.ELEMENTAL_SLASH, GS),
            new Art("spinning_slash", "slash", () -> WeaponSkillAnimations.SPINNING_SLASH_1, GS),
            new Art("carian_piercer", "pierce", () -> WeaponSkillAnimations.PIERCER_CHARGE, GS),
            new Art("default", null, null));
    private static final Map<String, Skill> SKILLS = new HashMap<>();

    private PortableArts() {}

    public static void buildSkills(SkillBuildEvent event) {
        var worker = event.createRegistryWorker(BKWeaponArts.MOD_ID);
        for (Art art : ARTS) {
            // The default entry has no animation, so no skill is built for it and skill("default")
            // returns null.
            if (art.anim() == null) continue;
            SKILLS.put(art.id(), worker.build(art.id(), SimpleWeaponInnateSkill::new,
                    SimpleWeaponInnateSkill.createSimpleWeaponInnateBuilder().setAnimations(art.anim().get())));
        }
    }

    /**
     * Lists every art in table order, including default.
     */
    public static List<String> ids() {
        return ARTS.stream().map(Art::id).toList();
    }

    /**
     * Null before buildSkills has run and for any id that was not built.
     */
    public static Skill skill(String id) {
        return SKILLS.get(bare(id));
    }

    public static List<String> classesOf(String id) {
        Art art = art(id);
        // The default entry has no classes, so it gives an empty list, the same as an unknown id.
        return art == null ? List.of() : List.of(art.classes());
    }

    public static String damageType(String id) {
        Art art = art(id);
        // Null for an unknown id and for default.
        return art == null ? null : art.damage();
    }

    /** "<source name>:<art path>", e.g. for the scroll tooltip. */
    public static String originOf(String id) {
        // Example: "<mod id>:stomp" gives ArtSources.nameOf(id) + ":stomp"; an id without a colon
        // is kept whole, since indexOf gives -1 and substring starts at 0.
        return ArtSources.nameOf(id) + ":" + id.substring(id.indexOf(':') + 1);
    }

    /** Our art by id, with or without the mod's namespace; null for anyone else's. */
    private static Art art(String id) {
        String bare = bare(id);
        return ARTS.stream().filter(a -> a.id().equals(bare)).findFirst().orElse(null);
    }

    private static String bare(String id) {
        // Only the mod's own prefix is stripped; "other:stomp" stays whole and so matches no art.
        return id.startsWith(BKWeaponArts.MOD_ID + ":") ? id.substring(BKWeaponArts.MOD_ID.length() + 1) : id;
    }
}
