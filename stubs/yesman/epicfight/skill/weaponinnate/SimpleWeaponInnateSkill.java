// Stand-in for Epic Fight: innate skill.
package yesman.epicfight.skill.weaponinnate;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.skill.*;
public class SimpleWeaponInnateSkill extends Skill {
    private final AnimationAccessor<? extends StaticAnimation> anim;
    public SimpleWeaponInnateSkill(Builder b) { super(b); anim = b.anim; }
    public static Builder createSimpleWeaponInnateBuilder() { return new Builder(); }
    public void executeOnServer(SkillContainer c, net.minecraft.network.FriendlyByteBuf b) { c.getExecutor().playAnimationSynchronized(anim, 0); }
    public static class Builder extends SkillBuilder<SimpleWeaponInnateSkill> {
        AnimationAccessor<? extends StaticAnimation> anim;
        { category = SkillCategories.WEAPON_INNATE; resource = Resource.WEAPON_CHARGE; }
        public Builder setAnimations(AnimationAccessor<? extends StaticAnimation> a) { anim = a; return this; }
    }
}
