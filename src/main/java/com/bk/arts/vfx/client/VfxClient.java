/*
 * Client-side registration handlers: the beam entity type gets BeamRenderer, and each bead and
 * mote particle type gets a BeadParticle provider in ARC or SPARK style.
 */
package com.bk.arts.vfx.client;

import com.bk.arts.vfx.flight.FlightParticles;
import com.bk.arts.vfx.flight.School;
import com.bk.arts.vfx.registry.VfxParticles;
import com.bk.arts.vfx.registry.WAEntities;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;

/** Client registrations: the beam renderer and the bead particle providers. */
public final class VfxClient {
    private VfxClient() {}

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(WAEntities.BEAM.get(), BeamRenderer::new);
    }

    public static void registerParticles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(VfxParticles.BEAD_ARC.get(), s -> new BeadParticle.Provider(s, BeadParticle.Style.ARC));
        event.registerSpriteSet(VfxParticles.BEAD_SPARK.get(), s -> new BeadParticle.Provider(s, BeadParticle.Style.SPARK));
        // One provider per School value, matching the mote type FlightParticles.mote returns for
        // it, so every element's motes sent by the server can be drawn.
        for (School school : School.values())
            event.registerSpriteSet(FlightParticles.mote(school), s -> new BeadParticle.Provider(s, BeadParticle.Style.ARC));
    }
}
