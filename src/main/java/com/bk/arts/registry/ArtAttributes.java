/*
 * Declares two ranged attributes in a deferred register under the mod id. Once register has been
 * handed the mod event bus, it attaches both to EntityType.f_20532_ when Forge fires its attribute
 * modification event. The registry objects resolve only after registration, so their get calls
 * belong inside that event or later.
 */
package com.bk.arts.registry;

import com.bk.arts.BKWeaponArts;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Player attributes of the mod's own mana pool: its maximum and its regeneration per tick. */
public final class ArtAttributes {
    private ArtAttributes() {}

    private static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.ATTRIBUTES, BKWeaponArts.MOD_ID);

    /**
     * Default 100, lower bound 0, upper bound 10000.
     */
    public static final RegistryObject<Attribute> MAX_MANA = ATTRIBUTES.register("max_mana",
            () -> new RangedAttribute("attribute.bks_weapon_arts.max_mana", 100, 0, 10000).m_22084_(true));
    /**
     * Default 0.25, bounds 0 and 1000.
     */
    public static final RegistryObject<Attribute> MANA_REGEN = ATTRIBUTES.register("mana_regen",
            () -> new RangedAttribute("attribute.bks_weapon_arts.mana_regen", 0.25, 0, 1000).m_22084_(true));

    /**
     * Both steps need the mod bus: without the listener the attributes are registered but no
     * entity type carries them.
     */
    public static void register(IEventBus modBus) {
        ATTRIBUTES.register(modBus);
        modBus.addListener(ArtAttributes::onModifyAttributes);
    }

    private static void onModifyAttributes(EntityAttributeModificationEvent event) {
        event.add(EntityType.f_20532_, MAX_MANA.get());
        event.add(EntityType.f_20532_, MANA_REGEN.get());
    }
}
