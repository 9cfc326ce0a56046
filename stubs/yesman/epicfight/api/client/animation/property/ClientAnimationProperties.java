// Stand-in for Epic Fight: client animation property keys.
package yesman.epicfight.api.client.animation.property;

import yesman.epicfight.api.animation.property.AnimationProperty.StaticAnimationProperty;

public class ClientAnimationProperties {
    public static final StaticAnimationProperty<java.util.List<TrailInfo>> TRAIL_EFFECT = new StaticAnimationProperty<>();
}
