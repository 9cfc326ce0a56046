/*
 * Registers the beam entity type under the mod id through a DeferredRegister that register(bus)
 * attaches to the event bus.
 */
package com.bk.arts.vfx.registry;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.vfx.entity.BeamEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The arts' entity types. */
public final class WAEntities {
    private WAEntities() {}

    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, BKWeaponArts.MOD_ID);
    /**
     * The supplier builds the type lazily, with BeamEntity's two-argument constructor as factory,
     * MobCategory.MISC, and 0.5 by 0.5 passed to m_20699_.
     */
    public static final RegistryObject<EntityType<BeamEntity>> BEAM = ENTITY_TYPES.register("beam",
            () -> EntityType.Builder.<BeamEntity>m_20704_(BeamEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("beam"));

    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
