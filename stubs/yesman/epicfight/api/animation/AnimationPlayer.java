// Stand-in for Epic Fight: plays one animation, advancing its time and firing its events.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.property.*;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class AnimationPlayer {
    private AssetAccessor<? extends StaticAnimation> anim;
    private float elapsed, prev;

    void play(AssetAccessor<? extends StaticAnimation> a) { anim = a; elapsed = prev = 0; }

    /** Adds 0.05 s times the play speed; fires the events whose time it passes. */
    void tick(LivingEntityPatch<?> patch) {
        if (isEnd()) return;
        AssetAccessor<? extends StaticAnimation> acc = anim;
        StaticAnimation a = acc.get();
        float speed = a.getProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER).map(m -> m.modify(a, patch, 1, prev, elapsed)).orElse(1F);
        prev = elapsed;
        elapsed += 0.05F * speed;
        for (AnimationEvent e : a.events) if (anim == acc) e.executeIfRightTime(patch, acc, prev, elapsed);
    }

    public boolean isEmpty() { return anim == null; }
    public boolean isEnd() { return anim == null || !anim.get().isRepeat() && elapsed >= anim.get().getTotalTime(); }
    public AssetAccessor<? extends StaticAnimation> getAnimation() { return anim; }
    public AssetAccessor<? extends StaticAnimation> getRealAnimation() { return anim; }
    public float getElapsedTime() { return elapsed; }
    public float getPrevElapsedTime() { return prev; }
    public void setElapsedTime(float t) { elapsed = prev = t; }
}
