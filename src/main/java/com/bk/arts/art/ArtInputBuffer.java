package com.bk.arts.art;

import com.bk.arts.BKWeaponArts;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds one weapon-Art press per player and replays it on the next player tick, so a press that could not
 * fire yet is not lost. A newer press overwrites the held one. Held presses expire after a short window;
 * replays go through the full input handling again.
 */
@Mod.EventBusSubscriber(modid = BKWeaponArts.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ArtInputBuffer {

    /**
     * 8 ticks is 0.4 seconds at the standard 20 ticks per second.
     */
    static final int WINDOW_TICKS = 8;
    /** Longer hold window for follow-up presses. */
    static final int FOLLOW_UP_WINDOW_TICKS = 45;

    private record Pending(ArtInput input, int dirs, long expiresAt) {}

    /**
     * One entry per player UUID, and a newer hold replaces the older one.
     */
    private static final Map<UUID, Pending> PENDING = new HashMap<>();

    /** -1 = no replay in progress; otherwise the original press's expiry, carried through a re-entrant hold() so a replayed press keeps its original expiry. */
    private static long retryExpiryCarry = -1L;

    private ArtInputBuffer() {}

    /** Hold the press with the standard short buffer window. */
    public static void hold(ServerPlayer player, ArtInput input, int dirs) {
        hold(player, input, dirs, WINDOW_TICKS);
    }

    /** Hold the press for a caller-supplied window. */
    public static void hold(ServerPlayer player, ArtInput input, int dirs, int windowTicks) {
        // During a replay the carried expiry wins and windowTicks is ignored, so a press that
        // keeps deferring cannot push its deadline out. For example, a press held at 100 with
        // window 8 expires at 108, and if it is re-held during a replay at 105 it still expires at
        // 108.
        long expiresAt = retryExpiryCarry >= 0 ? retryExpiryCarry : player.m_284548_().m_46467_() + windowTicks;
        PENDING.put(player.m_20148_(), new Pending(input, dirs, expiresAt));
    }

    /** Clear this player's held press. */
    public static void clearPress(ServerPlayer player) {
        PENDING.remove(player.m_20148_());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Replays happen only for server players, once per tick at END.
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        Pending pending = PENDING.get(player.m_20148_());
        if (pending == null) return;
        // The check is strictly greater, so a press can still replay on its expiry tick itself.
        if (player.m_284548_().m_46467_() > pending.expiresAt()) {
            PENDING.remove(player.m_20148_());
            return;
        }
        // Remove before replaying so a replay that itself defers can overwrite the slot cleanly.
        PENDING.remove(player.m_20148_());
        retryExpiryCarry = pending.expiresAt();
        try {
            WeaponArts.input(player, pending.input(), pending.dirs());
        } finally {
            // Reset in finally so a replay that throws does not leave later fresh holds pinned to
            // a stale expiry.
            retryExpiryCarry = -1L;
        }
    }
}
