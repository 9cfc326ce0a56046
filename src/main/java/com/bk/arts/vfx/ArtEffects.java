package com.bk.arts.vfx;

import com.bk.arts.vfx.effect.TickingEffect;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Runs the lasting art effects: each ticks at every server tick's end until it reports done. */
public final class ArtEffects {
    private ArtEffects() {}

    private static final List<TickingEffect> RUNNING = new ArrayList<>();

    public static void start(TickingEffect effect) {
        RUNNING.add(effect);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // A copy, since an effect may start another.
        for (TickingEffect e : List.copyOf(RUNNING))
            if (e.tick()) RUNNING.remove(e);
    }
}
