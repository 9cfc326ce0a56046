package com.bk.arts.vfx.effect;

/**
 * The element morph vocabulary: the shape a skill's cast takes for the element
 * the caster's weapon carries.
 */
public final class Morphs {

    private Morphs() {}

    /** The shapes a cast can take. */
    public enum Type {
        SLASH,
        ARC,
        SPECTRAL,
        SPEW,
        BEAM,
        SPEAR,
        PATH,
        BLAST,
        MIST,
        DOT,
        CONJURE,
        STORM,
        METEOR,
        HAIMA,
        POOL,
        AWAKENING,
        NONE        //  no element: nothing draws
    }

    /**
     * The skills whose casts an element can reshape.
     */
    public enum Skill {
        GS_STANCE_1, GS_STANCE_2, KATANA_STANCE_1, KATANA_STANCE_2, STOMP,
        GROUND_SLAM, IMPALING_THRUST, VACUUM_SLASH, VORTEX, SWORD_DANCE, LIONS_CLAW,
        ELEMENTAL_STRIKE_1, ELEMENTAL_STRIKE_2, ELEMENTAL_SLASH, SPINNING_SLASH_1, SPINNING_SLASH_2,
        CARIAN_PIERCER,
    }

    /**
     * The element a skill casts in; every skill currently takes the element it is given.
     */
    public static Element elementFor(Skill skill, Element element) {
        return element;
    }

    /**
     * The morph a cast takes for the (skill, element) pair. Without an element only
     * the Carian Piercer keeps a shape; every other skill is {@link Type#NONE}.
     */
    public static Type of(Skill skill, Element element) {
        Element e = elementFor(skill, element);
        if (e == Element.NONE) return plain(skill);
        switch (skill) {
            case GS_STANCE_1:
            case KATANA_STANCE_1:
                return e == Element.GLINT ? Type.SPECTRAL : Type.ARC;

            case GS_STANCE_2:
                switch (e) {
                    case FIRE: case FROST: case DARK: case BLOOD: case POISON: case MAGIC:
                        return Type.SPEW;
                    default:
                        return Type.BEAM;
                }

            case KATANA_STANCE_2:
                return e == Element.GLINT ? Type.SPECTRAL : Type.ARC;

            case STOMP:
                switch (e) {
                    case FIRE: case FROST: case DARK: case POISON: case GLINT:
                        return Type.PATH;
                    default:
                        return Type.SLASH;
                }

            case GROUND_SLAM:
                switch (e) {
                    case FIRE:      return Type.METEOR;
                    case FROST:     case BLOOD: return Type.STORM;
                    case DARK:      return Type.AWAKENING;
                    case MAGIC:     return Type.POOL;
                    case GLINT:     return Type.HAIMA;
                    case LIGHTNING: case HOLY: return Type.CONJURE;
                    default:        return Type.DOT;
                }

            case IMPALING_THRUST:
                switch (e) {
                    case MAGIC: case GLINT: case HOLY:
                        return Type.BEAM;
                    default:
                        return Type.SPEAR;
                }

            case VACUUM_SLASH:
                switch (e) {
                    case FIRE: case FROST: case DARK: return Type.PATH;
                    case POISON: return Type.SLASH;
                    case GLINT:  return Type.SPECTRAL;
                    default:     return Type.ARC; // lightning/magic/holy/blood/occult
                }

            case VORTEX:
                return Type.BLAST;

            case SWORD_DANCE:
                return Type.ARC;

            case LIONS_CLAW:
                switch (e) {
                    case FIRE: case FROST: case DARK: case POISON:
                    case MAGIC: case HOLY: case OCCULT:
                        return Type.BLAST;
                    case BLOOD: case LIGHTNING:
                        return Type.SLASH;
                    case GLINT:
                        return Type.HAIMA;
                    default:
                        return Type.BLAST;
                }

            case ELEMENTAL_STRIKE_1:
                return Type.SPEW;
            case ELEMENTAL_STRIKE_2:
                return e == Element.GLINT ? Type.SPECTRAL : Type.ARC;

            case ELEMENTAL_SLASH:
                switch (e) {
                    case FIRE: case DARK: case BLOOD: case HOLY:
                        return Type.SLASH;
                    case FROST: case POISON: case OCCULT:
                        return Type.MIST;
                    case GLINT:
                        return Type.SPECTRAL;
                    default:
                        return Type.ARC; // lightning/magic
                }

            case SPINNING_SLASH_1:
            case SPINNING_SLASH_2:
                return e == Element.GLINT ? Type.SPECTRAL : Type.ARC;

            case CARIAN_PIERCER:
                return Type.SPECTRAL;
        }
        return Type.NONE;
    }

    /**
     * Whether the skill's crescents are drawn big: Stomp, Ground Slam, Lion's Claw
     * and Elemental Slash.
     */
    public static boolean bigArc(Skill skill) {
        switch (skill) {
            case STOMP: case GROUND_SLAM: case LIONS_CLAW: case ELEMENTAL_SLASH:
                return true;
            default:
                return false;
        }
    }

    /**
     * No element, no morph - except the Carian Piercer, which keeps its spectral shape.
     */
    private static Type plain(Skill skill) {
        return skill == Skill.CARIAN_PIERCER ? Type.SPECTRAL : Type.NONE;
    }

}
