/*
 * Registers the client item-model properties that the scroll's and the spectral greatsword's model
 * overrides read. The scroll gets two numeric properties, each computed from the stamp read off
 * the stack: one through the art-source index and one through the damage-type index. The spectral
 * greatsword's blade-size property is registered by PiercerBlade from the same queued task.
 */
package com.bk.arts.client;

import com.bk.arts.registry.ArtItems;
import com.bk.arts.scroll.ArtDamageTypes;
import com.bk.arts.scroll.ArtSources;
import com.bk.arts.scroll.ArtStamp;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/** Item-model overrides for the scroll: its art and its damage type, read from the stamp. */
public final class ArtScrollProperties {
    private ArtScrollProperties() { }

    public static final ResourceLocation SOURCE =
            new ResourceLocation("bks_weapon_arts", "source");
    public static final ResourceLocation DAMAGE_TYPE =
            new ResourceLocation("bks_weapon_arts", "damage_type");

    public static void register(FMLClientSetupEvent event) {
        ItemPropertyFunction source = (stack, level, entity, seed) ->
                ArtSources.indexOf(ArtStamp.get(stack));
        ItemPropertyFunction damageType = (stack, level, entity, seed) ->
                ArtDamageTypes.indexOf(ArtStamp.get(stack));

        // Registration is deferred to the main thread with enqueueWork, because client setup
        // handlers run in parallel.
        event.enqueueWork(() -> {
            ItemProperties.register(ArtItems.ART_SCROLL.get(), SOURCE, source);
            ItemProperties.register(ArtItems.ART_SCROLL.get(), DAMAGE_TYPE, damageType);
            PiercerBlade.registerProperties();
        });
    }
}
