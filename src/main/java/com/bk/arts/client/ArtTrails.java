package com.bk.arts.client;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.client.animation.property.ClientAnimationProperties;
import yesman.epicfight.api.client.animation.property.TrailInfo;

/**
 * The arts' trail arcs on their weapon animations: the tip travels from {@link #TIP_NEAR}
 * to a weapon-shaped far point over the animation time band given at the call site.
 */
public final class ArtTrails {
    private ArtTrails() { }

    /** Shared near point: roughly the guard, where the blade starts. */
    private static final Vec3 TIP_NEAR = new Vec3(0.0D, 0.0D, -0.3D);

    /** The Vortex far point. */
    private static final Vec3 VORTEX_TIP_FAR = new Vec3(0.0D, 0.0D, -2.6D);

    /** The Vortex arc's trail lifetime. */
    private static final int VORTEX_LIFETIME = 13;

    /** The Vortex arc's interpolation count. */
    private static final int VORTEX_INTERPOLATIONS = 12;

    /** Arc colour (0.92, 0.95, 1.0). */
    private static final float TRAIL_R = 0.92f;
    private static final float TRAIL_G = 0.95f;
    private static final float TRAIL_B = 1.0f;

    /** The arcs open a hair early. */
    private static final float START_LEAD = 0.05f;

    /**
     * Emit an arc sweeping the item tip from its guard to {@code tipFar} over the
     * animation time band [start, end], on the given hand.
     */
    private static TrailInfo buildTrail(String joint, InteractionHand hand, float start,
                                        float end, Vec3 tipFar, int lifetime, int interpolations) {
        // The start is pulled back by START_LEAD but never below zero: a band starting at 0.40
        // opens at 0.35, one starting at 0.02 opens at 0.
        return TrailInfo.PREVIEWER_DEFAULT_TRAIL.unpackAsBuilder()
                .joint(joint)
                .startPos(TIP_NEAR)
                .endPos(tipFar)
                .time(Math.max(0.0f, start - START_LEAD), end)
                .r(TRAIL_R).g(TRAIL_G).b(TRAIL_B)
                .lifetime(lifetime)
                .interpolations(interpolations)
                .itemSkinHand(hand)
                .create();
    }

    /**
     * Add the Vortex arc to an animation: a main-hand sweep from the guard to
     * {@link #VORTEX_TIP_FAR}.
     */
    public static void addVortex(StaticAnimation anim, float start, float end) {
        // Each call adds a one-arc list under TRAIL_EFFECT for this animation.
        anim.addProperty(ClientAnimationProperties.TRAIL_EFFECT, List.of(
                // main-hand sweep
                buildTrail("Tool_R", InteractionHand.MAIN_HAND, start, end,
                        VORTEX_TIP_FAR, VORTEX_LIFETIME, VORTEX_INTERPOLATIONS)));
    }

    /**
     * The stance arc: a main-hand sweep from the guard to {@code tipFar}, with
     * lifetime 12 and 8 interpolations.
     */
    public static void addStance(StaticAnimation anim, float start, float end, double tipFar) {
        // tipFar is the z offset of the far point; negative values run along the blade like
        // VORTEX_TIP_FAR at -2.6.
        anim.addProperty(ClientAnimationProperties.TRAIL_EFFECT, List.of(
                buildTrail("Tool_R", InteractionHand.MAIN_HAND, start, end,
                        new Vec3(0.0D, 0.0D, tipFar),
                        12, 8)));
    }
}
