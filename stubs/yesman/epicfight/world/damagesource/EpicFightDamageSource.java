// Stand-in for Epic Fight: a damage source that knows the attack animation.
package yesman.epicfight.world.damagesource;

import net.minecraft.world.damagesource.DamageSource;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;

public class EpicFightDamageSource extends DamageSource {
    private final AnimationAccessor<? extends StaticAnimation> animation;

    /** The origin's type and entities, with the animation that dealt the hit. */
    public EpicFightDamageSource(DamageSource origin, AnimationAccessor<? extends StaticAnimation> animation) {
        super(origin.m_19385_(), origin.m_7640_(), origin.m_7639_());
        this.animation = animation;
    }

    public AnimationAccessor<? extends StaticAnimation> getAnimation() { return animation; }
}
