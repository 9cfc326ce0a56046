/*
 * Holds the art scroll recipe's serializer in a deferred register, which register adds to the mod
 * event bus; Forge builds the serializer through ArtScrollRecipe.Serializer::new when it registers
 * entries.
 */
package com.bk.arts.scroll;

import com.bk.arts.BKWeaponArts;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Registers the art smithing recipe's serializer. */
public final class ArtRecipes {
    private ArtRecipes() {}

    private static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, BKWeaponArts.MOD_ID);

    /**
     * The path art_scroll matches the scroll item's, which does not clash because the two live in
     * different registries.
     */
    public static final RegistryObject<RecipeSerializer<ArtScrollRecipe>> ART_SCROLL_SERIALIZER =
            SERIALIZERS.register("art_scroll", ArtScrollRecipe.Serializer::new);

    public static void register(IEventBus modBus) {
        SERIALIZERS.register(modBus);
    }
}
