/*
 * Registers an overlay drawn above all others that shows the client's mana: a translucent dark
 * frame one pixel larger all round, then a blue fill whose width is the mana fraction of 81
 * pixels.
 */
package com.bk.arts.client;

import net.minecraft.util.Mth;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;

/** The mana bar, above the hunger and air rows, drawn from ClientManaData. */
public final class ManaBarOverlay {
    private ManaBarOverlay() {}

    private static final int WIDTH = 81, HEIGHT = 3;

    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("mana_bar", (gui, graphics, partialTick, width, height) -> {
            float max = ClientManaData.max();
            // A max of zero, as after logout clears the data, draws nothing and avoids dividing by
            // zero.
            if (max <= 0) return;
            int x = width / 2 + 10, y = height - 53;
            // The fraction is clamped to 0..1 before scaling: 40 of 100 mana gives round(81 * 0.4)
            // = 32 pixels.
            int filled = Math.round(WIDTH * Mth.m_14036_(ClientManaData.display() / max, 0, 1));
            graphics.m_280509_(x - 1, y - 1, x + WIDTH + 1, y + HEIGHT + 1, 0xA0000000);
            graphics.m_280509_(x, y, x + filled, y + HEIGHT, 0xFF3F7FFF);
        });
    }
}
