// Stand-in for Minecraft: packet buffer.
package net.minecraft.network;
import java.nio.ByteBuffer;
public class FriendlyByteBuf {
    private final ByteBuffer b = ByteBuffer.allocate(4096);
    private int r;
    public FriendlyByteBuf writeInt(int v) { b.putInt(v); return this; }
    public int readInt() { r += 4; return b.getInt(r - 4); }
    public FriendlyByteBuf writeFloat(float f) { return writeInt(Float.floatToIntBits(f)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public FriendlyByteBuf writeDouble(double d) { b.putDouble(d); return this; }
    public double readDouble() { r += 8; return b.getDouble(r - 8); }
    /**
     * Writes a plain four-byte int here; Minecraft's writes a variable-length int of one to five
     * bytes.
     */
    public FriendlyByteBuf m_130130_(int v) { return writeInt(v); }
    public int m_130242_() { return readInt(); }
    public FriendlyByteBuf m_130068_(Enum<?> e) { return writeInt(e.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> c) { return c.getEnumConstants()[readInt()]; }
}
