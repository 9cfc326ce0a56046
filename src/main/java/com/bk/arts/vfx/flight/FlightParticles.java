/*
 * Registers one SimpleParticleType for each School constant, named "mote_" plus the constant's
 * name lower-cased with Locale.ROOT so the result does not vary with the default locale, and keeps
 * each RegistryObject in an EnumMap keyed by School. register(bus) must run before mote(school)
 * can resolve a type; a null school finds no entry and fails with a NullPointerException.
 */
package com.bk.arts.vfx.flight;

import com.bk.arts.BKWeaponArts;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** One mote particle per school ("mote_&lt;school&gt;"), the colour an element's casts leave. */
public final class FlightParticles {
    private FlightParticles() {}

    private static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, BKWeaponArts.MOD_ID);
    private static final Map<School, RegistryObject<SimpleParticleType>> MOTES = new EnumMap<>(School.class);

    static {
        for (School s : School.values())
            MOTES.put(s, PARTICLE_TYPES.register("mote_" + s.name().toLowerCase(Locale.ROOT), () -> new SimpleParticleType(false)));
    }

    public static void register(IEventBus bus) {
        PARTICLE_TYPES.register(bus);
    }

    public static SimpleParticleType mote(School school) {
        return MOTES.get(school).get();
    }
}
