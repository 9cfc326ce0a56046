// Stand-in for Epic Fight: client properties.
package yesman.epicfight.api.client.animation.property;
public class ClientAnimationProperties {
    public static final yesman.epicfight.api.animation.property.AnimationProperty.StaticAnimationProperty<java.util.List<TrailInfo>> TRAIL_EFFECT = new yesman.epicfight.api.animation.property.AnimationProperty.StaticAnimationProperty<>();
}
