package com.bk.arts.client;

import com.bk.arts.mana.ManaPools;

/** The client's copy of its player's mana, as the server last sent it, or Iron's Spells' own while it is loaded. */
public final class ClientManaData {
    private ClientManaData() {}

    private static volatile float mana, max;

    public static void set(float mana, float max) {
        ClientManaData.mana = mana;
        ClientManaData.max = max;
    }

    public static float display() {
        if (ManaPools.ironsLoaded()) {
            try {
                return ((Number) Class.forName("io.redspace.ironsspellbooks.player.ClientMagicData")
                        .getMethod("getPlayerMana").invoke(null)).floatValue();
            } catch (ReflectiveOperationException | RuntimeException e) {
                return 0;
            }
        }
        return mana;
    }

    public static float max() {
        return max;
    }

    public static void clear() {
        set(0, 0);
    }
}
