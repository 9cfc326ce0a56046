// Stand-in for Epic Fight: entity patch.
package yesman.epicfight.world.capabilities.entitypatch;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.world.damagesource.StunType;
public class LivingEntityPatch<T extends LivingEntity> {
    protected final T original;
    private final Animator animator = new Animator(this);
    public LivingEntityPatch(T o) { original = o; }
    public T getOriginal() { return original; }
    public float getYRot() { return original.m_146908_(); }
    public Animator getAnimator() { return animator; }
    public boolean isLogicalClient() { return original.m_9236_().m_5776_(); }
    public void tick() { animator.tick(); }
    /**
     * Plays locally only, whereas Epic Fight also syncs the animation to clients.
     */
    public void playAnimationSynchronized(yesman.epicfight.api.asset.AssetAccessor<? extends StaticAnimation> a, float t) { animator.playAnimation(a, t); }
    public EntityState<?> getEntityState() {
        var p = animator.getPlayerFor(null);
        return p.isEnd() ? new EntityState<>(null, java.util.Map.of()) : p.getAnimation().get().getState(p.getElapsedTime());
    }
    public boolean applyStun(StunType t, float s) {
        var c = host.Mixins.<Boolean>head(this, "applyStun", t, s);
        if (c.isCancelled()) return c.getReturnValue();
        // Reports success without stunning, unlike Epic Fight.
        return true;
    }
}
