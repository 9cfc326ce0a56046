package com.bk.arts.compat;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.vfx.flight.Flight;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModList;

/**
 * The arts' end of Armaments' magic-particle toggle, reached by reflection: while the key
 * asks for halved particles, the arts draw and send fewer. Without the key, particles stay
 * at full.
 */
public final class MagicParticlesLink {
    private MagicParticlesLink() { }

    private static MethodHandle halved;

    /** Resolve the key's client reader, only when Armaments is loaded. */
    public static void wire() {
        // Without er_animations, Flight.halved is left as it is and particles stay at full.
        if (!ModList.get().isLoaded("er_animations")) {
            return;
        }

        try {
            // The target must be a public static method taking no arguments and returning boolean.
            // invokeExact in read() depends on that exact type.
            halved = MethodHandles.publicLookup().findStatic(
                    Class.forName("com.er.client.MagicParticles"),
                    "halved", MethodType.methodType(boolean.class));
            // Only replaced once the lookup has succeeded.
            Flight.halved = MagicParticlesLink::read;
        } catch (ReflectiveOperationException | RuntimeException e) {
            BKWeaponArts.LOGGER.warn("[particles] Armaments' magic particles key is not there - the skills stay at full", e);
        }
    }

    private static boolean read() {
        try {
            // Any throwable, errors included, reads as full particles.
            return halved != null && (boolean) halved.invokeExact();
        } catch (Throwable t) {
            return false;
        }
    }

    private static Method serverHalved;

    private static boolean serverLooked;

    /**
     * The server side of the key, read off Armaments' {@code MagicParticlesServer.halved}
     * per player; looked up once. An absent key reads as full.
     */
    public static boolean halved(ServerPlayer player) {
        // The flag is set before the lookup, so a failed lookup is never retried and the key stays
        // full.
        if (!serverLooked) {
            serverLooked = true;
            try {
                serverHalved = Class.forName("com.er.status.MagicParticlesServer").getMethod("halved", UUID.class);
            } catch (ReflectiveOperationException | RuntimeException e) {
                serverHalved = null;
            }
        }

        if (serverHalved == null) {
            return false;
        }

        try {
            // A static method, so the receiver is null. The key is looked up by the player's UUID.
            return (boolean) serverHalved.invoke(null, player.m_20148_());
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    private static final Random RND = new Random();

    /**
     * Send particles to each player within 32 blocks of the source. For players whose key
     * asks for halved particles, the count is halved (at least 1); a count-0 send instead
     * reaches such a player only half the time, at random.
     */
    public static <T extends ParticleOptions> void send(ServerLevel level, T particle, double x, double y, double z,
                                                       int count, double dx, double dy, double dz, double speed) {
        for (ServerPlayer player : level.m_6907_()) {
            // 1024 is 32 squared, compared against the squared distance.
            if (player.m_20275_(x, y, z) > 1024.0d) {
                continue;
            }
            boolean halved = halved(player);
            // A count-0 send is a single particle that uses dx, dy and dz as its motion, so it
            // can't be halved. Instead, half of these sends are dropped for such players.
            if (count == 0) {
                if (halved && RND.nextBoolean()) {
                    continue;
                }
                level.m_8624_(player, particle, false, x, y, z, 0, dx, dy, dz, speed);
            } else {
                // A count of 3 becomes 1, and a count of 1 stays 1 rather than dropping to 0.
                level.m_8624_(player, particle, false, x, y, z, halved ? Math.max(1, count / 2) : count, dx, dy, dz, speed);
            }
        }
    }
}
