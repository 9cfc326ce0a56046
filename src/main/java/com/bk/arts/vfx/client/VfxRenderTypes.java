package com.bk.arts.vfx.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderType;

/** Render types of the art effects; extends RenderType only to reach its state shards. */
public abstract class VfxRenderTypes extends RenderType {
    private VfxRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int size, boolean crumbling, boolean sort,
                           Runnable setup, Runnable clear) {
        super(name, format, mode, size, crumbling, sort, setup, clear);
    }

    private static final RenderType FLAT = m_173215_("bks_weapon_arts_flat", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS,
            256, false, true, CompositeState.m_110628_().m_173292_(f_173104_).m_110685_(f_110136_).m_110661_(f_110110_)
                    .m_110687_(f_110115_).m_110691_(false));

    /** Additive, untextured, two-sided quads that do not write depth: glowing ribbons. */
    public static RenderType flat() {
        return FLAT;
    }
}
