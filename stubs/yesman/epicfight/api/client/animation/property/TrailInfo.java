// Stand-in for Epic Fight: weapon trail.
package yesman.epicfight.api.client.animation.property;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;
public record TrailInfo(String joint, Vec3 startPos, Vec3 endPos, float startTime, float endTime, float r, float g, float b, int lifetime, int interpolations, InteractionHand hand) {
    public static final TrailInfo PREVIEWER_DEFAULT_TRAIL = new Builder().create();
    public Builder unpackAsBuilder() { return new Builder(); }
    public static class Builder {
        String j;
        Vec3 s, e;
        float st, et, r, g, b;
        int l, n;
        InteractionHand h;
        public Builder joint(String v) { j = v; return this; }
        public Builder startPos(Vec3 v) { s = v; return this; }
        public Builder endPos(Vec3 v) { e = v; return this; }
        public Builder time(float a, float z) { st = a; et = z; return this; }
        public Builder r(float v) { r = v; return this; }
        public Builder g(float v) { g = v; return this; }
        public Builder b(float v) { b = v; return this; }
        public Builder lifetime(int v) { l = v; return this; }
        public Builder interpolations(int v) { n = v; return this; }
        public Builder itemSkinHand(InteractionHand v) { h = v; return this; }
        public TrailInfo create() { return new TrailInfo(j, s, e, st, et, r, g, b, l, n, h); }
    }
}
