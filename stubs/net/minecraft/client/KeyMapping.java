// Stand-in for Minecraft: key binding.
package net.minecraft.client;
public class KeyMapping {
    private boolean down;
    private int clicks;
    public KeyMapping(String n, int k, String c) {}
    public boolean m_90857_() { return down; }
    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
    /**
     * Here true also adds a click; Minecraft's method only sets the down state.
     */
    public void m_7249_(boolean d) { if (d) clicks++; down = d; }
}
