// Stand-in for Minecraft: NBT compound.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    private final Map<String, Object> m = new HashMap<>();
    public void m_128405_(String k, int v) { m.put(k, v); }
    public void m_128359_(String k, String v) { m.put(k, v); }
    public int m_128451_(String k) { return m.get(k) instanceof Number n ? n.intValue() : 0; }
    public String m_128461_(String k) { return m.get(k) instanceof String s ? s : ""; }
    public boolean m_128441_(String k) { return m.containsKey(k); }
    public void m_128473_(String k) { m.remove(k); }
    public CompoundTag m_6426_() { CompoundTag t = new CompoundTag(); t.m.putAll(m); return t; }
}
