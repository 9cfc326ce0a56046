// Stand-in for Minecraft: packet buffer.
package net.minecraft.network;

import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] b = new byte[32];
    private int w, r;

    public FriendlyByteBuf writeByte(int v) {
        if (w == b.length) b = Arrays.copyOf(b, w * 2);
        b[w++] = (byte) v;
        return this;
    }
    public byte readByte() { return b[r++]; }
    public FriendlyByteBuf writeInt(int v) { for (int s = 24; s >= 0; s -= 8) writeByte(v >> s); return this; }
    public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = v << 8 | readByte() & 255; return v; }
    public FriendlyByteBuf writeFloat(float f) { return writeInt(Float.floatToIntBits(f)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public FriendlyByteBuf writeDouble(double d) { long v = Double.doubleToLongBits(d); writeInt((int) (v >> 32)); return writeInt((int) v); }
    public double readDouble() { return Double.longBitsToDouble((long) readInt() << 32 | readInt() & 0xFFFFFFFFL); }
    public FriendlyByteBuf m_130130_(int v) {
        for (; (v & -128) != 0; v >>>= 7) writeByte(v & 127 | 128);
        return writeByte(v);
    }
    public int m_130242_() {
        int v = 0, s = 0;
        byte x;
        do { x = readByte(); v |= (x & 127) << s; s += 7; } while (x < 0);
        return v;
    }
    public FriendlyByteBuf m_130068_(Enum<?> e) { return m_130130_(e.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> c) { return c.getEnumConstants()[m_130242_()]; }
}
