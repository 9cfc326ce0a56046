// Stand-in for Armaments: particle halving.
package com.er.client;
public final class MagicParticles {
    private static boolean h;
    public static boolean halved() { return h; }
    public static void setHalved(boolean v) { h = v; }
}
