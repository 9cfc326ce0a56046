/*
 * Pins a player's yaw and pitch for a short window. capture stores the current look with an expiry
 * in level time, and each player tick writes that look back until the expiry passes, then drops
 * the entry. A later capture replaces the record and restarts the window.
 */
package com.bk.arts.vfx.effect;

import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Holds a player's look where a cast was aimed for a few ticks, so the swing does not drift. */
public final class AimLock {
    private AimLock() {}

    /**
     * With a capture at time T, the look is reapplied through T + 6, and the entry is removed on
     * the first tick after that.
     */
    private static final int TICKS = 6;

    private record Aim(float yaw, float pitch, long until) {}

    private static final java.util.Map<Player, Aim> LOCKS = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    public static void capture(Player player) {
        LOCKS.put(player, new Aim(player.m_146908_(), player.m_146909_(), player.m_9236_().m_46467_() + TICKS));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Aim aim = LOCKS.get(event.player);
        if (aim == null) return;
        if (event.player.m_9236_().m_46467_() > aim.until()) {
            LOCKS.remove(event.player);
            return;
        }
        event.player.m_146922_(aim.yaw());
        event.player.m_146926_(aim.pitch());
    }
}
