// Stand-in for Epic Fight: a weapon trail's settings.
package yesman.epicfight.api.client.animation.property;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;

public record TrailInfo(String joint, Vec3 startPos, Vec3 endPos, float startTime, float endTime, float r, float g, float b,
                        int lifetime, int interpolations, InteractionHand hand) {
    public static final TrailInfo PREVIEWER_DEFAULT_TRAIL = new TrailInfo("Tool_R", Vec3.f_82478_, Vec3.f_82478_, 0, 0, 1, 1, 1, 6, 4, InteractionHand.MAIN_HAND);

    public Builder unpackAsBuilder() {
        return new Builder().joint(joint).startPos(startPos).endPos(endPos).time(startTime, endTime).r(r).g(g).b(b)
            .lifetime(lifetime).interpolations(interpolations).itemSkinHand(hand);
    }

    public static class Builder {
        String joint;
        Vec3 start, end;
        float startTime, endTime, r, g, b;
        int lifetime, interpolations;
        InteractionHand hand;

        public Builder joint(String v) { joint = v; return this; }
        public Builder startPos(Vec3 v) { start = v; return this; }
        public Builder endPos(Vec3 v) { end = v; return this; }
        public Builder time(float s, float e) { startTime = s; endTime = e; return this; }
        public Builder r(float v) { r = v; return this; }
        public Builder g(float v) { g = v; return this; }
        public Builder b(float v) { b = v; return this; }
        public Builder lifetime(int v) { lifetime = v; return this; }
        public Builder interpolations(int v) { interpolations = v; return this; }
        public Builder itemSkinHand(InteractionHand v) { hand = v; return this; }
        public TrailInfo create() { return new TrailInfo(joint, start, end, startTime, endTime, r, g, b, lifetime, interpolations, hand); }
    }
}
