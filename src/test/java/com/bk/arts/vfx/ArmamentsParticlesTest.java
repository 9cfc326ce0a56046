package com.bk.arts.vfx;

import static com.bk.arts.vfx.flight.Flight.count;
import static org.junit.jupiter.api.Assertions.*;
import com.er.client.MagicParticles;
import org.junit.jupiter.api.*;

/** J11 with Armaments: the client draws half while its magic-particles key says so. */
class ArmamentsParticlesTest {
    @Test void clientHalves() {
        host.Launcher.boot("er_animations");
        MagicParticles.setHalved(true);
        assertEquals(5, count(10));
        MagicParticles.setHalved(false);
        assertEquals(10, count(10));
    }
}
