package com.bk.arts.vfx.client;

import com.bk.arts.vfx.entity.BeamEntity;
import com.bk.arts.vfx.entity.BeamStyle;
import com.bk.arts.vfx.entity.SurgePalette;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Draws a firing beam from its muzzle along its direction. It uses two crossed, camera-facing
 * ribbons, each with a seven-band colour and alpha cross-section.
 */
public class BeamRenderer extends EntityRenderer<BeamEntity> {

    public BeamRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.f_114477_ = 0.0F; // no shadow
    }

    @Override
    public ResourceLocation m_5478_(BeamEntity beam) {
        return new ResourceLocation("bks_weapon_arts", "textures/particle/bead_moon_pixel.png");
    }

    /** Cross-section offsets, in multiples of the beam width: outer falloff -> core -> outer falloff. */
    private static final float[] OFFS = {-2.4f, -1.25f, -0.6f, 0f, 0.6f, 1.25f, 2.4f};
    /** Per-section alpha multiplier (the falloff that makes it read as a gas tube). */
    private static final float[] ALPHA = {0f, 0.32f, 0.82f, 1f, 0.82f, 0.32f, 0f};

    @Override
    public void m_7392_(BeamEntity beam, float yaw, float pt, PoseStack stack, MultiBufferSource buffers, int light) {
        if (!beam.isFiring()) return;
        Vec3 muzzle = beam.muzzle();
        Vec3 fwd = beam.direction();
        double length = beam.length();
        // This early-out also keeps a near-zero direction from being normalised.
        if (length < 0.05 || fwd.m_82556_() < 1.0e-8) return;
        fwd = fwd.m_82541_();
        float p = beam.fireProgress();
        // The width starts at 45% and reaches full once progress is at least 1/7 (about 0.143).
        float width = beam.getWidth() * (0.45f + 0.55f * Math.min(1f, p * 7f)); // widens as firing starts

        boolean torrent = beam.getStyle() == BeamStyle.TORRENT;
        SurgePalette pal = beam.palette();                              // element-toned colours
        int core = pal.core();
        int haze = pal.haze();
        int[] prof = {haze, haze, core, 0xFFFFFF, core, haze, haze};    // element haze envelope -> hot white heart

        // The time is ticks plus partial tick, so the rolling wave moves smoothly between ticks.
        float t = beam.f_19797_ + pt;
        Vec3 cam = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
        Vec3 mid = muzzle.m_82549_(fwd.m_82490_(length * 0.5));
        // billboard axis: perpendicular to the beam, facing the camera.
        // Fall back through "up" then "x" if the camera lines up with the beam.
        Vec3 toCam = cam.m_82546_(mid);
        Vec3 right = fwd.m_82537_(toCam);
        if (right.m_82556_() < 1.0e-6) { right = fwd.m_82537_(new Vec3(0, 1, 0)); if (right.m_82556_() < 1.0e-6) right = new Vec3(1, 0, 0); }
        right = right.m_82541_();
        // rightZ is perpendicular to both the beam and the first ribbon.
        Vec3 rightZ = fwd.m_82537_(right).m_82541_(); // the second billboard — crossed -> gas cylinder

        // Vertices are made relative to the interpolated entity position, because the pose stack
        // is already placed there.
        Vec3 origin = new Vec3(Mth.m_14139_(pt, beam.f_19854_, beam.m_20185_()), Mth.m_14139_(pt, beam.f_19855_, beam.m_20186_()), Mth.m_14139_(pt, beam.f_19856_, beam.m_20189_()));
        Matrix4f pose = stack.m_85850_().m_252922_();
        VertexConsumer vc = buffers.m_6299_(VfxRenderTypes.flat());

        // About 1.5 sections per block, clamped to 8..60. For example, length 20 gives 30, length
        // 2 gives 8, and length 50 gives 60.
        int n = Math.max(8, Math.min(60, (int) Math.ceil(length * 1.5))); // ~1.5 sections/block
        for (int s = 0; s < n; s++) {
            double d0 = length * s / n;
            double d1 = length * (s + 1) / n;
            float b0 = bright(d0, length, t);
            float b1 = bright(d1, length, t);
            Vec3 a0 = muzzle.m_82549_(fwd.m_82490_(d0)).m_82546_(origin);
            Vec3 a1 = muzzle.m_82549_(fwd.m_82490_(d1)).m_82546_(origin);
            ribbon(vc, pose, a0, a1, right, width, b0, b1, prof, 1f);
            // crossed sheet: wider and brighter for the torrent than for the other styles.
            ribbon(vc, pose, a0, a1, rightZ, width * (torrent ? 0.7f : 0.55f), b0, b1, prof, torrent ? 0.7f : 0.55f);
        }
    }

    /** Brightness along the beam: a rolling wave plus a hot muzzle and a taper at the tip. */
    private static float bright(double d, double length, float t) {
        float roll = 0.86f + 0.14f * (float) Math.sin(d * 0.9 - t * 0.55); // waves travelling along the beam
        // The muzzle boost is ×1.15 at the emitter and about ×1.055 at 1.5 blocks.
        float muzzle = (float) (1.0 + 0.15 * Math.exp(-d / 1.5));           // hot at the emitter
        float u = (float) (d / length);
        // Over the last 20% the taper falls to ×0.45 at the tip.
        float taper = u > 0.8f ? 1f - 0.55f * ((u - 0.8f) / 0.2f) : 1f;    // last 20% dims
        return roll * muzzle * taper;
    }

    /**
     * OFFS, ALPHA and prof must all hold seven entries. Each call draws six quads, one between
     * each pair of adjacent bands.
     */
    private static void ribbon(VertexConsumer vc, Matrix4f m, Vec3 a0, Vec3 a1, Vec3 right, float width, float b0, float b1, int[] prof, float mul) {
        for (int k = 0; k + 1 < OFFS.length; k++) {
            Vec3 l0 = right.m_82490_(OFFS[k] * width);
            Vec3 l1 = right.m_82490_(OFFS[k + 1] * width);
            float ca0 = ALPHA[k] * mul;
            float ca1 = ALPHA[k + 1] * mul;
            vertex(vc, m, a0.m_82549_(l0), prof[k], ca0 * b0);
            vertex(vc, m, a1.m_82549_(l0), prof[k], ca0 * b1);
            vertex(vc, m, a1.m_82549_(l1), prof[k + 1], ca1 * b1);
            vertex(vc, m, a0.m_82549_(l1), prof[k + 1], ca1 * b0);
        }
    }

    private static void vertex(VertexConsumer vc, Matrix4f m, Vec3 p, int rgb, float alpha) {
        // The clamp is needed because the muzzle boost can push alpha times brightness above 1.
        alpha = Math.max(0f, Math.min(1f, alpha));
        vc.m_252986_(m, (float) p.f_82479_, (float) p.f_82480_, (float) p.f_82481_)
                .m_85950_(((rgb >> 16) & 0xFF) / 255f, ((rgb >> 8) & 0xFF) / 255f, (rgb & 0xFF) / 255f, alpha)
                .m_5752_();
    }
}
