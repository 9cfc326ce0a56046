/*
 * Checks client-side pieces on the booted host: the piercer's spectral blade grows with the charge
 * and is drawn before the held item, scroll model properties follow the stamp, a beam renders only
 * after spawn data from a fired server beam reaches its client copy, and a bead arc particle's
 * life depends on its speed.
 */
package com.bk.arts.client;

import static com.bk.arts.Hosts.patch;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;

import com.bk.arts.art.WeaponSkillAnimations;
import com.bk.arts.registry.ArtItems;
import com.bk.arts.scroll.ArtStamp;
import com.bk.arts.vfx.entity.*;
import com.bk.arts.vfx.registry.*;
import com.mojang.blaze3d.vertex.*;
import host.Launcher;
import java.util.List;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;

/** Piercer blade and model properties, beam renderer and bead particles, on the client. */
class ClientTest {
    @BeforeAll
    static void boot() { Launcher.boot(); }

    /**
     * Calls the registered item property function with null level and entity and a seed of 0.
     */
    static float prop(Item i, ResourceLocation n, ItemStack s) { return ItemProperties.m_117829_(i, n).m_141951_(s, null, null, 0); }

    static float size() { return prop(ArtItems.SPECTRAL_GREATSWORD.get(), PiercerBlade.BLADE_SIZE, PiercerBlade.spectralFor(patch(clientPlayer))); }

    static List<ItemStack> draw() {
        var r = new RenderItemBase();
        // Renders an empty main-hand stack with null render arguments; the host renderer records
        // each stack it draws in drawn.
        r.renderItemInHand(ItemStack.f_41583_, patch(clientPlayer), InteractionHand.MAIN_HAND, null, null, null, null, 0);
        return r.drawn;
    }

    @Test
    void piercerBladeFollowsTheHold() {
        patch(clientPlayer).playAnimationSynchronized(WeaponSkillAnimations.PIERCER_CHARGE, 0);
        tick(1);
        // Blade size is 0 one tick into the charge, 1 after 16 ticks and 3 after 56.
        assertEquals(0, size());
        tick(15);
        assertEquals(1, size());
        tick(40);
        assertEquals(3, size());
        // While charging, the spectral blade is drawn first and the held empty stack second.
        assertEquals(List.of(PiercerBlade.spectralFor(patch(clientPlayer)), ItemStack.f_41583_), draw());
        patch(clientPlayer).playAnimationSynchronized(WeaponSkillAnimations.PIERCER_ATTACK_2, 0);
        tick(1);
        // The attack starts at size 2, and 20 ticks later only one stack is drawn.
        assertEquals(2, size());
        tick(20);
        assertEquals(1, draw().size());
        ItemStack scroll = new ItemStack(ArtItems.ART_SCROLL.get(), 1);
        // SOURCE reads -1 on a blank scroll and 0 once the scroll is stamped with carian_piercer,
        // whose DAMAGE_TYPE reads 1.
        assertEquals(-1, prop(ArtItems.ART_SCROLL.get(), ArtScrollProperties.SOURCE, scroll));
        scroll = ArtStamp.stamped(scroll, "carian_piercer");
        assertEquals(0, prop(ArtItems.ART_SCROLL.get(), ArtScrollProperties.SOURCE, scroll));
        assertEquals(1, prop(ArtItems.ART_SCROLL.get(), ArtScrollProperties.DAMAGE_TYPE, scroll));
    }

    @Test
    @SuppressWarnings("unchecked")
    void beamDrawsOnlyWhileFiring() throws Exception {
        // Counts calls to the vertex method that takes a matrix and a position; colour and end
        // calls are ignored.
        int[] n = {0};
        VertexConsumer vc = new VertexConsumer() {
            public VertexConsumer m_252986_(Matrix4f m, float x, float y, float z) { n[0]++; return this; }
            public VertexConsumer m_85950_(float r, float g, float b, float a) { return this; }
            public void m_5752_() {}
        };
        BeamEntity beam = new BeamEntity(WAEntities.BEAM.get(), level), copy = new BeamEntity(WAEntities.BEAM.get(), clientLevel);
        EntityRenderer<BeamEntity> r = ((EntityRendererProvider<BeamEntity>) EntityRenderersEvent.RegisterRenderers.renderers()
                .get(WAEntities.BEAM.get())).create(new EntityRendererProvider.Context());
        // Before any spawn data arrives, the client copy draws nothing.
        r.m_7392_(copy, 0, 0, new PoseStack(), t -> vc, 0);
        assertEquals(0, n[0]);
        beam.fire(player, Vec3.f_82478_, new Vec3(0, 0, 1), BeamStyle.LANCE, SurgePalette.FIRE, 1);
        var buf = new net.minecraft.network.FriendlyByteBuf();
        beam.writeSpawnData(buf);
        // Spawn data written by the fired server beam is read into the client copy, as happens
        // when the entity spawns.
        copy.readSpawnData(buf);
        r.m_7392_(copy, 0, 0, new PoseStack(), t -> vc, 0);
        // A positive multiple of four vertices means whole quads were drawn.
        assertTrue(n[0] > 0 && n[0] % 4 == 0);
        ParticleProvider<SimpleParticleType> arc = ((ParticleEngine.SpriteParticleRegistration<SimpleParticleType>) RegisterParticleProvidersEvent
                .providers().get(VfxParticles.BEAD_ARC.get())).create(new SpriteSet() {});
        // A private Particle field read by reflection: at most 3 for a bead with no speed, and at
        // least 6 for one moving 0.1 along x.
        var life = Particle.class.getDeclaredField("f_107225_");
        life.setAccessible(true);
        assertTrue(life.getInt(arc.m_6966_(null, clientLevel, 0, 0, 0, 0, 0, 0)) <= 3);
        assertTrue(life.getInt(arc.m_6966_(null, clientLevel, 0, 0, 0, 0.1, 0, 0)) >= 6);
    }
}
