// Stand-in for Epic Fight: an entity's animator (one base layer).
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class Animator {
    private final LivingEntityPatch<?> patch;
    private final AnimationPlayer base = new AnimationPlayer();

    public Animator(LivingEntityPatch<?> patch) { this.patch = patch; }

    public AnimationPlayer getPlayerFor(AssetAccessor<? extends DynamicAnimation> animation) { return base; }
    public void playAnimation(AssetAccessor<? extends StaticAnimation> animation, float transitionTime) { base.play(animation); }
    public void tick() { base.tick(patch); }
}
