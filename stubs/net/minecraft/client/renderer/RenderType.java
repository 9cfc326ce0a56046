// Stand-in for Minecraft: render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

public class RenderType extends RenderStateShard {
    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int size, boolean crumbling, boolean sort, Runnable setup, Runnable clear) {}

    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int size, boolean crumbling, boolean sort, CompositeState state) {
        return new RenderType(name, format, mode, size, crumbling, sort, null, null);
    }

    public static final class CompositeState {
        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

        public static class CompositeStateBuilder {
            public CompositeStateBuilder m_173292_(ShaderStateShard s) { return this; }
            public CompositeStateBuilder m_110685_(TransparencyStateShard s) { return this; }
            public CompositeStateBuilder m_110661_(CullStateShard s) { return this; }
            public CompositeStateBuilder m_110687_(WriteMaskStateShard s) { return this; }
            public CompositeState m_110691_(boolean outline) { return new CompositeState(); }
        }
    }
}
