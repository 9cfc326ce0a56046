/*
 * Keeps a server-side record of each player's stance as timestamps in world game time. enter and
 * leave overwrite the player's entry with a fresh array, and the query methods compare the current
 * game time with its slots. A player with no entry reads as all zeros, so not in stance and not
 * locked. The end-of-tick handler removes the entry once the main-hand item's art is no longer a
 * stance art, or, after leaving, once the settle time has passed.
 */
package com.bk.arts.art;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/** Who is in a stance art's stance, and the short swing locks around entering and leaving it. */
public final class StanceTracker {
    /**
     * Lengths in ticks: leaving at game time 100 gives an exit lock until 106 and settling from
     * 106 until 110.
     */
    static final int ENTRY_LOCK = 6, EXIT_LOCK = 6, SETTLE = 4;
    /** Per player: {in stance (1/0), entry lock end, exit lock end, settle end} in game time. */
    private static final Map<java.util.UUID, long[]> STATE = new HashMap<>();

    private StanceTracker() {}

    public static boolean isInStance(Player p) {
        return at(p, 0) == 1;
    }

    public static boolean entryLocked(Player p) {
        return now(p) < at(p, 1);
    }

    public static boolean exitLocked(Player p) {
        return now(p) < at(p, 2);
    }

    /**
     * True only in the window after the exit lock and before the settle end, e.g. game times 106
     * to 109.
     */
    public static boolean exitSettling(Player p) {
        long t = now(p);
        return t >= at(p, 2) && t < at(p, 3);
    }

    public static void enter(ServerPlayer p) {
        STATE.put(p.m_20148_(), new long[] {1, now(p) + ENTRY_LOCK, 0, 0});
    }

    public static void leave(ServerPlayer p) {
        long t = now(p);
        STATE.put(p.m_20148_(), new long[] {0, 0, t + EXIT_LOCK, t + EXIT_LOCK + SETTLE});
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer p)) return;
        long[] s = STATE.get(p.m_20148_());
        if (s == null) return;
        // In stance, the entry lasts until the held item resolves to a non-stance art; after
        // leaving, it lasts until the settle end, so the exit lock and settle checks keep working
        // until then.
        boolean drop = s[0] == 1
                ? !WeaponArts.isStance(WeaponArts.art(EpicFightCapabilities.getEntityPatch(p, PlayerPatch.class), p.m_21205_()))
                : now(p) >= s[3];
        if (drop) STATE.remove(p.m_20148_());
    }

    /**
     * A missing entry gives 0 for every slot, so the time comparisons in the lock checks come out
     * false.
     */
    private static long at(Player p, int i) {
        long[] s = STATE.get(p.m_20148_());
        return s == null ? 0 : s[i];
    }

    private static long now(Player p) {
        return p.m_9236_().m_46467_();
    }
}
