// Stand-in for Forge: particle provider registration (mod bus).
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.*;

public class RegisterParticleProvidersEvent extends net.minecraftforge.eventbus.api.Event {
    private static final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> PROVIDERS = new LinkedHashMap<>();
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> reg) { PROVIDERS.put(type, reg); }
    /** Stub-only: the registered sprite-set providers. */
    public static Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> providers() { return PROVIDERS; }
}
