package com.bk.arts.scroll;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.essence.EssenceItem;
import com.bk.arts.essence.EssenceStamp;
import com.bk.arts.vfx.effect.Element;
import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;

/**
 * Smithing recipe with fixed slots: scroll, weapon, optional essence. Its result is built from the
 * weapon put in, so it has no fixed output and stores nothing beyond its id.
 */
public class ArtScrollRecipe implements SmithingRecipe {

    private final ResourceLocation id;


    /**
     * Slot indices are fixed; findScroll, findWeapon and findEssence return one of these or -1 and
     * never search other slots.
     */
    static final int SCROLL_SLOT = 0;
    static final int WEAPON_SLOT = 1;


    static final int ESSENCE_SLOT = 2;

    private static final int INPUT_SLOTS = 3;

    public ArtScrollRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public boolean m_266166_(ItemStack stack) {
        return isScroll(stack);
    }

    @Override
    public boolean m_266343_(ItemStack stack) {
        return isWeapon(stack);
    }

    @Override
    public boolean m_266253_(ItemStack stack) {
        return isEssence(stack);
    }

    /**
     * Whether {@code stack} is a weapon an art can be smithed onto: an item with a weapon category
     * that is neither a scroll nor an essence.
     */
    static boolean isWeapon(ItemStack stack) {
        // Excluding scrolls and essences means a stack that counts as one of those never also
        // passes as the weapon, even if the catalogue gives it a category.
        return !stack.m_41619_()
                && !isScroll(stack)
                && !isEssence(stack)
                && ArtCatalogue.categoryOf(stack) != null;
    }

    /**
     * Whether {@code stack} is an element essence.
     */
    static boolean isEssence(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() instanceof EssenceItem;
    }

    /**
     * The essence slot, or {@code -1} when it holds no essence.
     */
    static int findEssence(Container container) {
        // The essence is optional, so a third slot without one yields -1 rather than refusing the
        // recipe.
        return container.m_6643_() > ESSENCE_SLOT && isEssence(container.m_8020_(ESSENCE_SLOT)) ? ESSENCE_SLOT : -1;
    }

    /**
     * Matches a stamped scroll in the first slot, a weapon in the middle slot and an optional essence
     * in the third, logging the reason whenever the combination is refused.
     */
    @Override
    public boolean m_5818_(Container container, Level level) {
        // Containers reporting fewer than INPUT_SLOTS slots never match, before any slot is read.
        if (container.m_6643_() < INPUT_SLOTS) return false;
        int scrollSlot = findScroll(container);
        // A missing or unstamped scroll is refused without logging.
        if (scrollSlot < 0) return false;

        ItemStack addition = container.m_8020_(ESSENCE_SLOT);
        // An empty third slot passes; only a non-essence item there refuses the match.
        if (!addition.m_41619_() && !isEssence(addition)) {
            log("the third slot takes an essence or nothing");
            return false;
        }

        String art = ArtStamp.get(container.m_8020_(scrollSlot));
        if (art == null || !ArtCatalogue.resolves(art)) {
            log("scroll art '" + art + "' does not resolve to any installed skill or art");
            return false;
        }

        /*
         * A scroll of a locked weapon's own move may not be smithed at all.
         */
        if (ArtCatalogue.isLockedOwnMove(ArtCatalogue.skill(art))) {
                log("art '" + art + "' is a locked weapon move and cannot be smithed");
                return false;
            }

        // All scroll checks run before the weapon lookup, so a bad scroll is reported even when
        // the middle slot holds no weapon.
        int weaponSlot = findWeapon(container, scrollSlot);
        if (weaponSlot < 0) {
            log("no weapon in the middle slot beside scroll '" + art
                    + "' (only an item Epic Fight gives a weapon capability counts)");
            return false;
        }

        // A clearing scroll skips the class check and the essence element check; it only needs a
        // weapon that already carries a stamp.
        if (ArtCatalogue.isClearScroll(art)) {
            if (!ArtStamp.has(container.m_8020_(weaponSlot))) {
                log("the default-ash scroll needs a weapon with a smithed art to remove");
                return false;
            }
            return true;
        }

        if (!ArtCatalogue.allowedOn(art, container.m_8020_(weaponSlot))) {
            log("art '" + art + "' is not allowed on weapon class "
                    + ArtCatalogue.categoryOf(container.m_8020_(weaponSlot)));
            return false;
        }

        /*
         * An essence cannot go on a weapon that already has an element of its own,
         * such as a reforge or a legendary.
         */
        int essenceSlot = findEssence(container);
        if (essenceSlot >= 0
                && Element.inherent(container.m_8020_(weaponSlot)) != Element.NONE) {
            log("an essence cannot go on a weapon with an element of its own (a reforge, a legendary)");
            return false;
        }

        return ArtCatalogue.allowedOn(art, container.m_8020_(weaponSlot));
    }

    /**
     * The last reason logged, so each broken condition is reported once and again only when it changes.
     */
    private static String lastLogged;

    private static void log(String reason) {
        // Only a change of reason is logged: repeated matching on the same inputs writes one line,
        // and a reason that returns after a different one is written again. Because lastLogged is
        // static, one recipe instance's reason also suppresses the same text from another.
        if (reason.equals(lastLogged)) return;
        lastLogged = reason;
        BKWeaponArts.LOGGER.info("[art smithing] {}", reason);
    }

    /**
     * The slot holding the scroll that will name the art.
     *
     * @return the scroll slot, or {@code -1} when it holds no stamped scroll.
     */
    static int findScroll(Container container) {
        // Only SCROLL_SLOT is examined; a stamped scroll in any other slot does not count.
        if (container.m_6643_() <= SCROLL_SLOT || !isScroll(container.m_8020_(SCROLL_SLOT))) {
            return -1;
        }
        return SCROLL_SLOT;
    }

    /**
     * The slot holding the weapon that will receive the art.
     *
     * @return the weapon slot, or {@code -1} when it is empty or not a weapon.
     */
    static int findWeapon(Container container, int scrollSlot) {
        // Only WEAPON_SLOT is examined, whatever scrollSlot holds.
        if (container.m_6643_() <= WEAPON_SLOT || !isWeapon(container.m_8020_(WEAPON_SLOT))) {
            return -1;
        }
        return WEAPON_SLOT;
    }


    /**
     * An art scroll that carries an art stamp.
     */
    static boolean isScroll(ItemStack stack) {
        return ArtScrollItem.isArtScroll(stack) && ArtStamp.has(stack);
    }

    /**
     * Build the output from the weapon in the middle slot: stamped with the scroll's art, or stripped
     * of its art by a clearing scroll, and given the essence's element where the weapon has none.
     */
    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        int scrollSlot = findScroll(container);
        // The inputs are checked again here rather than trusting an earlier match, and any missing
        // input gives the empty stack.
        if (scrollSlot < 0) return ItemStack.f_41583_;

        int weaponSlot = findWeapon(container, scrollSlot);
        if (weaponSlot < 0) return ItemStack.f_41583_;

        String art = ArtStamp.get(container.m_8020_(scrollSlot));
        ItemStack weapon = container.m_8020_(weaponSlot);
        if (art == null || weapon.m_41619_()) return ItemStack.f_41583_;

        /*
         * The default-ash scroll removes the art the weapon carries instead of writing one.
         */
        ItemStack result = ArtCatalogue.isClearScroll(art)
                ? ArtStamp.unstamped(weapon)
                : ArtStamp.stamped(weapon, art);

        /*
         * {@link #m_5818_} has already refused an essence onto a weapon with an element of its
         * own, so this runs only where the element is free.
         */
        int essenceSlot = findEssence(container);
        // The element test reads the input weapon, not the stamped result.
        if (essenceSlot >= 0
                && container.m_8020_(essenceSlot).m_41720_() instanceof EssenceItem essence
                && Element.inherent(weapon) == Element.NONE) {
            result = EssenceStamp.stamped(result, essence.element());
        }
        result.m_41764_(1);
        return result;
    }

    /**
     * Empty: the output depends on which weapon was put in.
     */
    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_142505_() {
        return false;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ArtRecipes.ART_SCROLL_SERIALIZER.get();
    }

    /**
     * The recipe has no fields of its own, so nothing is written or read besides its id.
     */
    public static class Serializer implements RecipeSerializer<ArtScrollRecipe> {

        @Override
        public ArtScrollRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new ArtScrollRecipe(id);
        }

        @Override
        public ArtScrollRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            return new ArtScrollRecipe(id);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ArtScrollRecipe recipe) {
        }
    }
}
