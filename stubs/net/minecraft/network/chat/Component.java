// Stand-in for Minecraft: chat text.
package net.minecraft.network.chat;
public interface Component {
    String getString();
    static MutableComponent m_237113_(String s) { return new MutableComponent(s, null); }
    static MutableComponent m_237115_(String k) { return new MutableComponent(k, new Object[0]); }
    static MutableComponent m_237110_(String k, Object... a) { return new MutableComponent(k, a); }
}
