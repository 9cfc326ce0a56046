// Stand-in for Epic Fight: animator.
package yesman.epicfight.api.animation;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
public class Animator {
    private final LivingEntityPatch<?> p;
    private final AnimationPlayer b = new AnimationPlayer();
    public Animator(LivingEntityPatch<?> p) { this.p = p; }
    public AnimationPlayer getPlayerFor(AssetAccessor<? extends DynamicAnimation> a) { return b; }
    public void playAnimation(AssetAccessor<? extends StaticAnimation> a, float t) { b.play(a); }
    public void tick() { b.tick(p); }
}
