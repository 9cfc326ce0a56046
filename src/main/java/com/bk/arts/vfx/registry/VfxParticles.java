/*
 * Registers the two bead particle types, bead_arc and bead_spark, as SimpleParticleType entries
 * through a DeferredRegister under the mod id. register(bus) attaches that register to the event
 * bus, and only after it has run can BEAD_ARC or BEAD_SPARK be resolved with get(), as BeamEntity
 * does for its sparks.
 */
package com.bk.arts.vfx.registry;

import com.bk.arts.BKWeaponArts;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The bead particles: arc motes and the sparks a beam sheds. */
public final class VfxParticles {
    private VfxParticles() {}

    private static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, BKWeaponArts.MOD_ID);
    public static final RegistryObject<SimpleParticleType> BEAD_ARC =
            PARTICLE_TYPES.register("bead_arc", () -> new SimpleParticleType(false));
    public static final RegistryObject<SimpleParticleType> BEAD_SPARK =
            PARTICLE_TYPES.register("bead_spark", () -> new SimpleParticleType(false));

    public static void register(IEventBus bus) {
        PARTICLE_TYPES.register(bus);
    }
}
