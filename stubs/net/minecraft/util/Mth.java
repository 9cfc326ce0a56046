// Stand-in for Minecraft: maths helpers.
package net.minecraft.util;
public class Mth {
    /**
     * Exact sine here; Minecraft's reads a 65536-entry table.
     */
    public static float m_14031_(float f) { return (float) Math.sin(f); }
    public static float m_14089_(float f) { return (float) Math.cos(f); }
    public static int m_14107_(double d) { return (int) Math.floor(d); }
    public static float m_14036_(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }
}
