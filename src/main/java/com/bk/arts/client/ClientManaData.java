package com.bk.arts.client;

/** The client's copy of its player's mana, as the server last sent it. */
public final class ClientManaData {
    private ClientManaData() {}

    private static volatile float mana, max;

    public static void set(float mana, float max) {
        ClientManaData.mana = mana;
        ClientManaData.max = max;
    }

    public static float display() {
        return mana;
    }

    public static float max() {
        return max;
    }

    public static void clear() {
        set(0, 0);
    }
}
