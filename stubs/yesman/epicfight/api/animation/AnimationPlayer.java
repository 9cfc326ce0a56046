// Stand-in for Epic Fight: animation player.
package yesman.epicfight.api.animation;
import yesman.epicfight.api.animation.property.*;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
public class AnimationPlayer {
    private AssetAccessor<? extends StaticAnimation> a;
    private float el, pr;
    void play(AssetAccessor<? extends StaticAnimation> x) { a = x; el = 0; }
    void tick(yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch<?> p) {
        if (isEnd()) return;
        var x = a;
        var s = x.get();
        float sp = s.getProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER).map(m -> m.modify(s, p, 1, pr, el)).orElse(1F);
        pr = el;
        el += 0.05F * sp;
        for (AnimationEvent e : s.events) e.executeIfRightTime(p, x, pr, el);
    }
    public boolean isEmpty() { return a == null; }
    public boolean isEnd() { return a == null || !a.get().isRepeat() && el >= a.get().getTotalTime(); }
    public AssetAccessor<? extends StaticAnimation> getAnimation() { return a; }
    public AssetAccessor<? extends StaticAnimation> getRealAnimation() { return a; }
    public float getElapsedTime() { return el; }
    public void setElapsedTime(float t) { el = t; }
}
