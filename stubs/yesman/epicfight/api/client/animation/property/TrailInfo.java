// Stand-in for Epic Fight: weapon trail.
package yesman.epicfight.api.client.animation.property;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;
public record TrailInfo() {
    public static final TrailInfo PREVIEWER_DEFAULT_TRAIL = new Builder().create();
    public Builder unpackAsBuilder() { return new Builder(); }
    /**
     * Setters discard their values, so create returns an empty TrailInfo, whereas Epic Fight's
     * builder keeps them.
     */
    public static class Builder {
        public Builder joint(String v) { return this; }
        public Builder startPos(Vec3 v) { return this; }
        public Builder endPos(Vec3 v) { return this; }
        public Builder time(float a, float z) { return this; }
        public Builder r(float v) { return this; }
        public Builder g(float v) { return this; }
        public Builder b(float v) { return this; }
        public Builder lifetime(int v) { return this; }
        public Builder interpolations(int v) { return this; }
        public Builder itemSkinHand(InteractionHand v) { return this; }
        public TrailInfo create() { return new TrailInfo(); }
    }
}
