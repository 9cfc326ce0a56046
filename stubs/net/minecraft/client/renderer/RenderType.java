// Stand-in for Minecraft: render type.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.VertexFormat;
public class RenderType extends RenderStateShard {
    public RenderType(String n, VertexFormat f, VertexFormat.Mode m, int s, boolean c, boolean o, Runnable a, Runnable b) {}
    public static RenderType m_173215_(String n, VertexFormat f, VertexFormat.Mode m, int s, boolean c, boolean o, CompositeState t) { return new RenderType(n, f, m, s, c, o, null, null); }
    public static final class CompositeState {
        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }
        public static class CompositeStateBuilder {
            /**
             * Each setter here ignores its shard and returns this; Minecraft records the shard in
             * the composite state.
             */
            public CompositeStateBuilder m_173292_(RenderStateShard s) { return this; }
            public CompositeStateBuilder m_110685_(RenderStateShard s) { return this; }
            public CompositeStateBuilder m_110661_(RenderStateShard s) { return this; }
            public CompositeStateBuilder m_110687_(RenderStateShard s) { return this; }
            public CompositeState m_110691_(boolean o) { return new CompositeState(); }
        }
    }
}
