/*
 * Sends batches of one particle type through VfxDensity and compares the counts the player
 * received with one expected list. The batches cover thinning of small and large requests, a
 * density factor, a distant position, per-player halving and the config off-switch.
 */
package com.bk.arts.vfx;

import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;
import com.bk.arts.config.ArtConfig;
import com.er.status.MagicParticlesServer;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.*;

/** Density thinning and rounding, config off-switch, per-player halving. */
class ParticlesTest {
    static void send(int n, double z) { VfxDensity.send(level, net.minecraft.core.particles.ParticleTypes.f_123744_, 0, 0, z, n, 0, 0, 0, 0); }

    static void off(boolean b) {
        ArtConfig.DISABLE_PARTICLES.set(b);
        // Posts Loading with no config attached so that listeners reread DISABLE_PARTICLES.
        modBus.post(new net.minecraftforge.fml.event.config.ModConfigEvent.Loading(null));
    }

    @Test void thinnedSwitchedAndHalved() {
        boot();
        send(10, 0);
        send(2, 0);
        send(1, 0);
        send(0, 0);
        VfxDensity.withFactor(0.5, () -> send(40, 0));
        send(10, 40);
        MagicParticlesServer.HALVED.add(player.m_20148_());
        send(20, 0);
        send(2, 0);
        MagicParticlesServer.HALVED.clear();
        off(true);
        send(10, 0);
        off(false);
        assertEquals(List.of(4, 1, 1, 0, 7, 3, 1), player.sentParticles.stream().map(ServerPlayer.Sent::count).toList());
    }
}
