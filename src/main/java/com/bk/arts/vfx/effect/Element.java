package com.bk.arts.vfx.effect;

import com.bk.arts.essence.EssenceStamp;
import com.bk.arts.vfx.entity.SurgePalette;
import com.bk.arts.vfx.flight.School;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The element a weapon art wears, read off the weapon in the caster's hand.
 *
 * <p>An art casts in the colour of the steel it was asked from, so a fiery
 * greatsword throws fire.
 */
public enum Element {

    FIRE("fiery", School.FIRE, SurgePalette.FIRE),
    FROST("frosty", School.FROST, SurgePalette.ICE),
    LIGHTNING("storm", School.LIGHTNING, SurgePalette.BOLT),
    HOLY("holy", School.HOLY, SurgePalette.HOLY),
    GLINT("glintstone", School.GLINT, SurgePalette.MOON),
    MAGIC("magic", School.GRAVITY, SurgePalette.MOON),
    DARK("dark", School.DARK, SurgePalette.VOID),
    OCCULT("occult", School.DARK, SurgePalette.VOID),
    BLOOD("bloody", School.BLOOD, SurgePalette.BLOOD),
    POISON("poisonous", School.POISON, SurgePalette.WIND),
    NONE("default", School.GLINT, SurgePalette.MOON);

    /** NBT key of the reforge property on a weapon. */
    private static final String TAG = "er_property";

    private final String wakeKey;
    private final School school;
    private final SurgePalette palette;

    Element(String wakeKey, School school, SurgePalette palette) {
        this.wakeKey = wakeKey;
        this.school = school;
        this.palette = palette;
    }

    /** The key wake/trail effects are recoloured by - Armaments' own vocabulary. */
    public String wakeKey() { return wakeKey; }

    /** The school this element casts in. */
    public School school() { return school; }

    /** The projectile palette a thrown surge of this element is drawn in. */
    public SurgePalette palette() { return palette; }

    public static Element of(LivingEntity caster) {
        return caster == null ? NONE : of(caster.m_21205_());
    }

    public static Element of(ItemStack stack) {
        if (stack == null || stack.m_41619_()) return NONE;
        // Smithing stamps an element onto a weapon; an occult stamp reads as glintstone.
        Element smithed = EssenceStamp.get(stack);
        if (smithed != null) return smithed == OCCULT ? GLINT : smithed;
        // Otherwise the element the weapon carries by itself.
        return inherent(stack);
    }

    /**
     * The element a piece of equipment carries because of what it is. Read from
     * Armaments' property first, then from the reforge property tag, and only then
     * from the item itself.
     */
    public static Element inherent(ItemStack stack) {
        if (stack == null || stack.m_41619_()) return NONE;
        String property = ArmamentsProperty.idOf(stack);
        if (property != null) return byReforge(property);
        // Then the reforge property tag.
        CompoundTag data = stack.m_41783_();
        if (data != null && data.m_128441_(TAG)) {
            Element e = byReforge(data.m_128461_(TAG));
            if (e != NONE) return e;
        }
        // Finally, what the item is.
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return key == null ? NONE : byLegendary(key.toString());
    }

    /** The element a legendary weapon carries, by its item id. */
    public static Element byLegendary(String item) {
        return switch (item) {
            case "er_animations:moonknight_greatsword", "er_animations:moonknight_greatsword_spectral" -> GLINT;
            case "er_animations:blasphemous_blade" -> FIRE;
            case "er_animations:dark_moon_greatsword" -> FROST;
            case "er_animations:golden_order_greatsword" -> HOLY;
            default -> NONE;
        };
    }

    /** Maps a reforge property name to its element; "occult" reads as glintstone. */
    public static Element byReforge(String reforge) {
        return switch (reforge) {
            case "fiery" -> FIRE;
            case "frosty" -> FROST;
            case "storm", "lightning" -> LIGHTNING;
            case "holy" -> HOLY;
            case "glintstone" -> GLINT;
            case "magic" -> MAGIC;
            case "occult" -> GLINT;
            case "dark" -> DARK;
            case "bloody" -> BLOOD;
            case "poisonous" -> POISON;
            default -> NONE;
        };
    }
}
