// Stand-in for Epic Fight: combo animation.
package yesman.epicfight.api.animation.types;
public class BasicAttackAnimation extends AttackAnimation {
    public BasicAttackAnimation(float t, yesman.epicfight.api.animation.AnimationManager.AnimationAccessor<?> a, yesman.epicfight.api.asset.AssetAccessor<?> m, Phase... p) { super(t, a, m, p); }
}
