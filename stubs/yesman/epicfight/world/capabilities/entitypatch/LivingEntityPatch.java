// Stand-in for Epic Fight: a living entity's patch (animator, entity state, stun).
package yesman.epicfight.world.capabilities.entitypatch;

import java.util.Map;
import net.minecraft.world.entity.LivingEntity;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.damagesource.StunType;

public class LivingEntityPatch<T extends LivingEntity> {
    protected final T original;
    private final Animator animator = new Animator(this);
    /** Stub-only: the last stun taken. */
    public StunType lastStun;

    public LivingEntityPatch(T original) { this.original = original; }

    public T getOriginal() { return original; }
    public float getYRot() { return original.m_146908_(); }
    public Animator getAnimator() { return animator; }
    public boolean isLogicalClient() { return original.m_9236_().m_5776_(); }
    public void tick() { animator.tick(); }
    public void playAnimationSynchronized(AssetAccessor<? extends StaticAnimation> a, float transitionTime) { animator.playAnimation(a, transitionTime); }

    /** The playing animation's states at its elapsed time; defaults when none plays. */
    public EntityState<?> getEntityState() {
        AnimationPlayer p = animator.getPlayerFor(null);
        return p.isEnd() ? new EntityState<>(null, Map.of()) : p.getAnimation().get().getState(p.getElapsedTime());
    }

    public boolean applyStun(StunType stunType, float stunTime) {
        CallbackInfoReturnable<Boolean> cir = host.Mixins.head(this, "applyStun", stunType, stunTime);
        if (cir.isCancelled()) return cir.getReturnValue();
        lastStun = stunType;
        return true;
    }
}
