// Stand-in for Epic Fight: animation properties.
package yesman.epicfight.api.animation.property;
public abstract class AnimationProperty<T> {
    public static class StaticAnimationProperty<T> extends AnimationProperty<T> {
        public static final StaticAnimationProperty<PlaybackSpeedModifier> PLAY_SPEED_MODIFIER = new StaticAnimationProperty<>();
    }
    public static class ActionAnimationProperty<T> extends StaticAnimationProperty<T> {
        public static final ActionAnimationProperty<yesman.epicfight.api.utils.TimePairList> MOVE_TIME = new ActionAnimationProperty<>();
    }
    public static class AttackAnimationProperty<T> extends ActionAnimationProperty<T> {
        public static final AttackAnimationProperty<Float> ATTACK_SPEED_FACTOR = new AttackAnimationProperty<>(), BASIS_ATTACK_SPEED = new AttackAnimationProperty<>();
    }
    public static class AttackPhaseProperty<T> extends AnimationProperty<T> {
        public static final AttackPhaseProperty<yesman.epicfight.api.utils.math.ValueModifier> DAMAGE_MODIFIER = new AttackPhaseProperty<>();
        public static final AttackPhaseProperty<yesman.epicfight.world.damagesource.StunType> STUN_TYPE = new AttackPhaseProperty<>();
    }
    public interface PlaybackSpeedModifier {
        float modify(yesman.epicfight.api.animation.types.DynamicAnimation a, yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch<?> p, float s, float pr, float el);
    }
}
