// Stand-in for Epic Fight: action animation.
package yesman.epicfight.api.animation.types;
public class ActionAnimation extends StaticAnimation {
    public ActionAnimation(float t, yesman.epicfight.api.animation.AnimationManager.AnimationAccessor<?> a, yesman.epicfight.api.asset.AssetAccessor<?> m) { super(t, false, a, m); }
}
