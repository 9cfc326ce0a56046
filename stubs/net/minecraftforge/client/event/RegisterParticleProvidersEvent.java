// Stand-in for Forge: particle provider registration.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.particle.ParticleEngine.SpriteParticleRegistration;
import net.minecraft.core.particles.*;
public class RegisterParticleProvidersEvent extends net.minecraftforge.eventbus.api.Event {
    static final Map<ParticleType<?>, SpriteParticleRegistration<?>> P = new LinkedHashMap<>();
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> t, SpriteParticleRegistration<T> r) { P.put(t, r); }
    public static Map<ParticleType<?>, SpriteParticleRegistration<?>> providers() { return P; }
}
