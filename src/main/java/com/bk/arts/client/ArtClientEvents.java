package com.bk.arts.client;

import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Client Forge-bus handlers: leaving a world forgets the mana the last server sent. */
public final class ArtClientEvents {
    private ArtClientEvents() {}

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        ClientManaData.clear();
    }
}
