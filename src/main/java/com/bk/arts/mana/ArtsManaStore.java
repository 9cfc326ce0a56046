/*
 * Keeps a server-side mana pool per player UUID, created on first use at the player's current
 * max-mana value. tryConsume spends from it. The end-of-tick handler adds the regen attribute
 * value, caps mana at the max attribute, and sends mana and max to that player only when either
 * differs from what was last sent.
 */
package com.bk.arts.mana;

import com.bk.arts.network.ArtNetwork;
import com.bk.arts.registry.ArtAttributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's own mana pool per player (used without Iron's Spells): starts full, regenerates
 * MANA_REGEN per tick up to MAX_MANA, and is sent to the client whenever it changes.
 */
public final class ArtsManaStore {
    private ArtsManaStore() {}

    private static final class Pool {
        /**
         * sentMax starts at -1, so the first tick always sends, even when mana equals the initial
         * sentMana of 0.
         */
        float mana, sentMana, sentMax = -1;
        Pool(float mana) { this.mana = mana; }
    }

    private static final Map<UUID, Pool> POOLS = new HashMap<>();

    /**
     * Falls back to the attribute's default value when the player has no instance of it.
     */
    private static float value(ServerPlayer player, RegistryObject<Attribute> attribute) {
        AttributeInstance instance = player.m_21051_(attribute.get());
        return (float) (instance == null ? attribute.get().m_22082_() : instance.m_22135_());
    }

    private static Pool pool(ServerPlayer player) {
        return POOLS.computeIfAbsent(player.m_20148_(), id -> new Pool(value(player, ArtAttributes.MAX_MANA)));
    }

    public static float mana(ServerPlayer player) {
        return pool(player).mana;
    }

    /** Spends {@code amount} when the pool holds that much. */
    public static boolean tryConsume(ServerPlayer player, float amount) {
        Pool pool = pool(player);
        // Refuses instead of going below zero; an amount of 0 always succeeds.
        if (pool.mana < amount) return false;
        pool.mana -= amount;
        return true;
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        Pool pool = pool(player);
        float max = value(player, ArtAttributes.MAX_MANA);
        // Example: 95 mana, regen 1 and max 100 give 96; if max then drops to 80, mana is cut to
        // 80 on the next tick.
        pool.mana = Math.min(max, pool.mana + value(player, ArtAttributes.MANA_REGEN));
        if (pool.mana != pool.sentMana || max != pool.sentMax) {
            pool.sentMana = pool.mana;
            pool.sentMax = max;
            ArtNetwork.sendMana(player, pool.mana, max);
        }
    }
}
