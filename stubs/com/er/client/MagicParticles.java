// Stand-in for Armaments: the client's halved-particles setting.
package com.er.client;

public final class MagicParticles {
    private static boolean halved;

    public static boolean halved() { return halved; }
    /** Stub-only. */
    public static void setHalved(boolean v) { halved = v; }
}
