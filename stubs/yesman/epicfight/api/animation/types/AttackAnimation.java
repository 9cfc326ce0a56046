// Stand-in for Epic Fight: attack animation.
package yesman.epicfight.api.animation.types;
import yesman.epicfight.api.animation.property.AnimationProperty.AttackPhaseProperty;
public class AttackAnimation extends ActionAnimation {
    public final Phase[] phases;
    public AttackAnimation(float t, yesman.epicfight.api.animation.AnimationManager.AnimationAccessor<?> a, yesman.epicfight.api.asset.AssetAccessor<?> m, Phase... p) { super(t, a, m); phases = p; }
    public float getTotalTime() { return phases[phases.length - 1].end; }
    /**
     * Discards the property, whereas Epic Fight stores it on the animation.
     */
    public <V> AttackAnimation addProperty(AttackPhaseProperty<V> k, V v) { return this; }
    public record Phase(float start, float antic, float preDelay, float contact, float recovery, float end, net.minecraft.world.InteractionHand hand, String joint, yesman.epicfight.api.collider.Collider collider) {}
}
