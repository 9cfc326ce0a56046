/*
 * Boots the host and checks what loading produced: both config specs, registry entries, the mana
 * attribute on the player, the key and overlay, a skill for every portable art, and the animation
 * count. It then checks that a zombie bracing for a stomp cancels its fall and goes on to the
 * stomp attack.
 */
package com.bk.arts;

import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;
import static net.minecraftforge.registries.ForgeRegistries.*;

import com.bk.arts.art.ArtAnimations;
import com.bk.arts.client.*;
import com.bk.arts.config.*;
import com.bk.arts.portable.PortableArts;
import com.bk.arts.registry.ArtAttributes;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;
import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.data.reloader.SkillManager;

/** The launcher loads the mod with all it registers, subscribes and injects. */
class LoadTest {
    static void has(IForgeRegistry<?> r, String... ids) {
        for (String i : ids) assertTrue(r.containsKey(new ResourceLocation("bks_weapon_arts", i)), i);
    }

    @Test
    void modLoads() {
        boot();
        // The two config specs must be registered in exactly this order.
        assertEquals(List.of(ArtConfig.SPEC, SkillCostConfig.SPEC), ModLoadingContext.CONFIGS.stream().map(ModConfig::getSpec).toList());
        has(ITEMS, "art_scroll", "spectral_greatsword", "fire_essence");
        has(RECIPE_SERIALIZERS, "art_scroll");
        has(ENTITY_TYPES, "beam");
        has(PARTICLE_TYPES, "bead_arc", "mote_fire");
        has(ATTRIBUTES, "max_mana", "mana_regen");
        assertNotNull(player.m_21051_(ArtAttributes.MAX_MANA.get()));
        assertTrue(RegisterKeyMappingsEvent.mappings().contains(ArtKeybinds.ART) && RegisterGuiOverlaysEvent.overlays().containsKey("mana_bar"));
        // Each portable art id except "default" must resolve to a skill, and "default" must
        // resolve to none.
        for (String id : PortableArts.ids())
            assertEquals(id.equals("default"), SkillManager.getSkill("bks_weapon_arts:" + id) == null, id);
        assertEquals(39, AnimationManager.count());
        // The client's mana maximum is read only after one tick has run.
        tick(1);
        assertEquals(100f, ClientManaData.max());
        var z = Hosts.zombie(0, 0, 6);
        Hosts.patch(z).playAnimationSynchronized(ArtAnimations.STOMP_BRACE, 0);
        // Forge's post returns true when the event was cancelled, so the fall is swallowed while
        // STOMP_BRACE plays.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(z, 5, 1)));
        tick(14);
        assertEquals(ArtAnimations.STOMP_ATTACK.registryName().toString(), Hosts.playing(z));
    }
}
