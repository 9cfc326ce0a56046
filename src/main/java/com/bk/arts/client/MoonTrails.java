package com.bk.arts.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.client.animation.property.ClientAnimationProperties;
import yesman.epicfight.api.client.animation.property.TrailInfo;

/**
 * The Moonlight Greatsword's arcs, pinned to the animation timeline: each band is a timed
 * white trail on one hand.
 */
public final class MoonTrails {

    /** The blade's near and far trail points. */
    private static final Vec3 TIP_NEAR = new Vec3(0.0D, 0.0D, -0.30D);
    private static final Vec3 TIP_FAR = new Vec3(0.0D, 0.0D, -2.10D);

    /** The trail's lifetime. */
    private static final int LIFETIME = 5;
    private static final int INTERPOLATIONS = 8;

    /** One arc's hand and its time band, in seconds from the animation's start. */
    public record Band(InteractionHand hand, float start, float end) { }

    /** Add the arcs with the default interpolation. */
    public static void add(StaticAnimation anim, List<Band> bands) {
        // Uses INTERPOLATIONS, 8.
        add(anim, bands, INTERPOLATIONS);
    }

    /** Add the arcs with their own interpolation (at least 1). */
    public static void add(StaticAnimation anim, List<Band> bands, int interpolations) {
        List<TrailInfo> trails = new ArrayList<>(bands.size());
        for (Band band : bands) {
            // Main hand maps to the Tool_R joint and anything else to Tool_L. Unlike ArtTrails
            // there is no early lead, only a clamp of the start at 0. An interpolation count of 0
            // or less becomes 1.
            trails.add(TrailInfo.PREVIEWER_DEFAULT_TRAIL.unpackAsBuilder()
                    .joint(band.hand() == InteractionHand.MAIN_HAND ? "Tool_R" : "Tool_L")
                    .startPos(TIP_NEAR)
                    .endPos(TIP_FAR)
                    .time(Math.max(0.0f, band.start()), band.end())
                    .r(1.0f).g(1.0f).b(1.0f)
                    .lifetime(LIFETIME)
                    .interpolations(Math.max(1, interpolations))
                    .itemSkinHand(band.hand())
                    .create());
        }
        // An empty band list still sets an empty trail list.
        anim.addProperty(ClientAnimationProperties.TRAIL_EFFECT, List.copyOf(trails));
    }

    private MoonTrails() { }
}
