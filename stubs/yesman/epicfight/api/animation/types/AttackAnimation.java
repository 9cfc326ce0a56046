// Stand-in for Epic Fight: an attack animation made of phases.
package yesman.epicfight.api.animation.types;

import java.util.*;
import net.minecraft.world.InteractionHand;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.property.AnimationProperty.AttackPhaseProperty;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.model.armature.Armature;

public class AttackAnimation extends ActionAnimation {
    public final Phase[] phases;
    /** For every phase. */
    public final Map<AttackPhaseProperty<?>, Object> phaseProperties = new HashMap<>();

    public AttackAnimation(float transitionTime, AnimationAccessor<? extends AttackAnimation> accessor, AssetAccessor<? extends Armature> armature, Phase... phases) {
        super(transitionTime, accessor, armature);
        this.phases = phases;
    }

    /** The last phase's end. */
    public float getTotalTime() { return phases[phases.length - 1].end; }

    public <V> AttackAnimation addProperty(AttackPhaseProperty<V> property, V value) {
        phaseProperties.put(property, value);
        return this;
    }

    public record Phase(float start, float antic, float preDelay, float contact, float recovery, float end, InteractionHand hand, Joint joint, Collider collider) {}
}
