// Stand-in for Epic Fight: a weapon innate skill that plays one animation.
package yesman.epicfight.skill.weaponinnate;

import net.minecraft.network.FriendlyByteBuf;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.skill.*;

public class SimpleWeaponInnateSkill extends Skill {
    private final AnimationAccessor<? extends StaticAnimation> animation;

    public SimpleWeaponInnateSkill(Builder builder) {
        super(builder);
        animation = builder.animation;
    }

    public static Builder createSimpleWeaponInnateBuilder() { return new Builder(); }

    public void executeOnServer(SkillContainer container, FriendlyByteBuf args) { container.getExecutor().playAnimationSynchronized(animation, 0); }

    public static class Builder extends SkillBuilder<SimpleWeaponInnateSkill> {
        AnimationAccessor<? extends StaticAnimation> animation;

        { category = SkillCategories.WEAPON_INNATE; resource = Resource.WEAPON_CHARGE; }

        public Builder setCategory(SkillCategory c) { super.setCategory(c); return this; }
        public Builder setResource(Resource r) { super.setResource(r); return this; }
        public Builder setAnimations(AnimationAccessor<? extends StaticAnimation> a) { animation = a; return this; }
    }
}
