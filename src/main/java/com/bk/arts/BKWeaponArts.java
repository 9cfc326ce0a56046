/*
 * Wires the mod's registrations and event handlers at load time. It registers two common config
 * files and subscribes static handler classes for skills, items, particles, mana and visual
 * effects. Client-only bindings and renderers are added only on the physical client. Network and
 * poise setup wait for the common setup event. The constructor itself only attaches listeners; the
 * work runs when Forge later fires the matching events.
 */
package com.bk.arts;

import com.bk.arts.art.ArtAnimations;
import com.bk.arts.art.ArtPresetHooks;
import com.bk.arts.art.ArtSkillSlot;
import com.bk.arts.art.StanceTracker;
import com.bk.arts.art.StompTracker;
import com.bk.arts.client.ArtClientEvents;
import com.bk.arts.client.ArtKeybinds;
import com.bk.arts.client.ArtScrollProperties;
import com.bk.arts.client.ManaBarOverlay;
import com.bk.arts.compat.MagicParticlesLink;
import com.bk.arts.compat.PoiseArtBonuses;
import com.bk.arts.compat.irons.IronsArtIntegration;
import com.bk.arts.compat.irons.ScrollRepair;
import com.bk.arts.config.ArtConfig;
import com.bk.arts.config.SkillCostConfig;
import com.bk.arts.mana.ArtsManaStore;
import com.bk.arts.mana.ManaPools;
import com.bk.arts.mana.SkillManaHandler;
import com.bk.arts.network.ArtNetwork;
import com.bk.arts.portable.ArtSequencer;
import com.bk.arts.portable.PortableArts;
import com.bk.arts.portable.PortableErArts;
import com.bk.arts.portable.PortableNightfallArts;
import com.bk.arts.registry.ArtAttributes;
import com.bk.arts.registry.ArtItems;
import com.bk.arts.scroll.ArtLoot;
import com.bk.arts.scroll.ArtRecipes;
import com.bk.arts.scroll.NativeArtAssignments;
import com.bk.arts.vfx.ArtEffects;
import com.bk.arts.vfx.BladeGather;
import com.bk.arts.vfx.StanceArtFiring;
import com.bk.arts.vfx.client.VfxClient;
import com.bk.arts.vfx.effect.AimLock;
import com.bk.arts.vfx.flight.FlightParticles;
import com.bk.arts.vfx.registry.VfxParticles;
import com.bk.arts.vfx.registry.WAEntities;
import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

@Mod(BKWeaponArts.MOD_ID)
public class BKWeaponArts {

    public static final String MOD_ID = "bks_weapon_arts";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Forge builds this once while loading mods; anything registered here must happen before the
     * registry and lifecycle events fire, or it misses them.
     */
    public BKWeaponArts() {
        // The mod bus carries lifecycle and registry events; game-time events go through
        // MinecraftForge.EVENT_BUS further down.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // common config
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                ArtConfig.SPEC,
                MOD_ID + "-arts.toml");
        // Only the arts config gets a config-event listener here; the skill cost config is
        // registered with none.
        modBus.addListener(ArtConfig::onModConfig);
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                SkillCostConfig.SPEC,
                MOD_ID + "-skills.toml");

        // Epic Fight skill slot and animation accessors
        ArtSkillSlot.register();
        ArtAnimations.init(modBus);
        // art skill builders
        modBus.addListener(PortableArts::buildSkills);
        PortableNightfallArts.registerEvents();
        PortableErArts.registerEvents();
        ArtPresetHooks.init(modBus);

        ArtAttributes.register(modBus);
        ArtItems.register(modBus);
        ArtRecipes.register(modBus);

        WAEntities.register(modBus);
        VfxParticles.register(modBus);
        FlightParticles.register(modBus);

        // Iron's Spells integration and scroll repair
        IronsArtIntegration.register(modBus);
        // Passing a Class to register subscribes its static @SubscribeEvent methods rather than an
        // instance's.
        MinecraftForge.EVENT_BUS.register(ScrollRepair.class);

        // Bound to this instance, so commonSetup runs on the mod bus after the registrations
        // above.
        modBus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(StompTracker.class);
        MinecraftForge.EVENT_BUS.register(StanceTracker.class);

        MinecraftForge.EVENT_BUS.register(ArtLoot.class);
        MinecraftForge.EVENT_BUS.register(ArtSequencer.class);
        MinecraftForge.EVENT_BUS.register(ArtEffects.class);
        MinecraftForge.EVENT_BUS.register(BladeGather.class);
        MinecraftForge.EVENT_BUS.register(StanceArtFiring.class);
        MinecraftForge.EVENT_BUS.register(AimLock.class);

        // without Iron's Spells 'n Spellbooks we keep our own mana pool
        if (!ManaPools.ironsLoaded())
            MinecraftForge.EVENT_BUS.register(ArtsManaStore.class);

        // mana costs for Epic Fight skills
        MinecraftForge.EVENT_BUS.register(SkillManaHandler.class);

        // drop cached native art assignments whenever tags are updated
        MinecraftForge.EVENT_BUS.addListener((TagsUpdatedEvent e) -> NativeArtAssignments.invalidate());

        // client-only handlers
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Everything in this branch runs only when the physical side is the client, so key
            // mappings, the mana overlay, scroll item properties, renderers and particle providers
            // are never registered on a dedicated server.
            modBus.addListener(ArtKeybinds::register);
            modBus.addListener(ManaBarOverlay::onRegisterOverlays);
            modBus.addListener(ArtScrollProperties::register);
            modBus.addListener(VfxClient::registerRenderers);
            modBus.addListener(VfxClient::registerParticles);

            // client handlers
            MinecraftForge.EVENT_BUS.register(ArtKeybinds.class);
            MinecraftForge.EVENT_BUS.register(ArtClientEvents.class);

            MagicParticlesLink.wire();
        }

    }

    /**
     * Runs on the mod bus during common setup, after the registry events.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers network channel registration to the main thread, while the poise
        // bonus registration on the next line runs at once on the event's own thread.
        event.enqueueWork(ArtNetwork::register);
        PoiseArtBonuses.register();
    }
}
