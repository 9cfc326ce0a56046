// Stand-in for Epic Fight: animation events (in-time events, fired on their side).
package yesman.epicfight.api.animation.property;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class AnimationEvent {
    final E0 event;
    final Side side;

    AnimationEvent(E0 event, Side side) { this.event = event; this.side = side; }

    public abstract void executeIfRightTime(LivingEntityPatch<?> patch, AssetAccessor<? extends StaticAnimation> anim, float prev, float elapsed);

    void run(LivingEntityPatch<?> patch, AssetAccessor<? extends StaticAnimation> anim) {
        if (side == Side.BOTH || (side == Side.CLIENT) == patch.getOriginal().m_9236_().m_5776_()) event.fire(patch, anim, null);
    }

    public enum Side { CLIENT, SERVER, BOTH }

    public interface E0 { void fire(LivingEntityPatch<?> entitypatch, AssetAccessor<? extends StaticAnimation> animation, Object params); }

    public static class InTimeEvent extends AnimationEvent {
        final float time;

        InTimeEvent(float time, E0 event, Side side) { super(event, side); this.time = time; }

        public static InTimeEvent create(float time, E0 event, Side side) { return new InTimeEvent(time, event, side); }

        public void executeIfRightTime(LivingEntityPatch<?> patch, AssetAccessor<? extends StaticAnimation> anim, float prev, float elapsed) {
            if (time >= prev && time < elapsed) run(patch, anim);
        }
    }
}
