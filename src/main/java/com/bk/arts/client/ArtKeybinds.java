package com.bk.arts.client;

import com.bk.arts.art.ArtInput;
import com.bk.arts.network.ArtNetwork;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** The art key: sends PRESS when it goes down and RELEASE when it comes up, with the held movement keys. */
public final class ArtKeybinds {
    /** Default key V (GLFW 86). */
    public static final KeyMapping ART = new KeyMapping("key.bks_weapon_arts.art", 86, "key.categories.bks_weapon_arts");
    private static boolean down;

    private ArtKeybinds() {}

    public static void register(RegisterKeyMappingsEvent event) {
        event.register(ART);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        boolean clicked = false;
        while (ART.m_90859_()) clicked = true;
        boolean now = ART.m_90857_();
        if (mc.f_91074_ != null) {
            int dirs = dirs(mc.f_91066_);
            if (clicked || now && !down) ArtNetwork.sendInput(ArtInput.PRESS, dirs);
            // a tap shorter than a tick is released at once
            if (!now && (down || clicked)) ArtNetwork.sendInput(ArtInput.RELEASE, dirs);
        }
        down = now;
    }

    /** Held movement keys: up 1, down 2, left 4, right 8. */
    private static int dirs(Options o) {
        return (o.f_92085_.m_90857_() ? 1 : 0) | (o.f_92087_.m_90857_() ? 2 : 0)
                | (o.f_92086_.m_90857_() ? 4 : 0) | (o.f_92088_.m_90857_() ? 8 : 0);
    }
}
