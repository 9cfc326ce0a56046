// Stand-in for Epic Fight: animation events.
package yesman.epicfight.api.animation.property;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
public interface AnimationEvent {
    void executeIfRightTime(LivingEntityPatch<?> p, AssetAccessor<? extends StaticAnimation> a, float pr, float el);
    enum Side { SERVER }
    interface E0 { void fire(LivingEntityPatch<?> p, AssetAccessor<? extends StaticAnimation> a, Object o); }
    record InTimeEvent(float time, E0 e) implements AnimationEvent {
        public static InTimeEvent create(float t, E0 e, Side s) { return new InTimeEvent(t, e); }
        public void executeIfRightTime(LivingEntityPatch<?> p, AssetAccessor<? extends StaticAnimation> a, float pr, float el) {
            if (time >= pr && time < el && !p.isLogicalClient()) e.fire(p, a, null);
        }
    }
}
