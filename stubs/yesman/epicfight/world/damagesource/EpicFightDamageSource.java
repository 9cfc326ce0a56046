// Stand-in for Epic Fight: damage source.
package yesman.epicfight.world.damagesource;
import net.minecraft.world.damagesource.DamageSource;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;
public class EpicFightDamageSource extends DamageSource {
    private final AnimationAccessor<? extends StaticAnimation> a;
    public EpicFightDamageSource(DamageSource o, AnimationAccessor<? extends StaticAnimation> a) { super(o.m_19385_(), o.m_7640_(), o.m_7639_()); this.a = a; }
    public AnimationAccessor<? extends StaticAnimation> getAnimation() { return a; }
}
