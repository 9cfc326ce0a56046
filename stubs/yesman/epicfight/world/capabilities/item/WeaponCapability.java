// Stand-in for Epic Fight: weapon capability.
package yesman.epicfight.world.capabilities.item;
import java.util.*;
import java.util.function.Function;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
public class WeaponCapability extends CapabilityItem {
    private final Builder b;
    protected WeaponCapability(Builder b) { super(b); this.b = b; }
    public static Builder builder() { return new Builder(); }
    public Style getStyle(LivingEntityPatch<?> p) { return b.style.apply(p); }
    public Skill getInnateSkill(PlayerPatch<?> p, ItemStack s) { return b.innate.getOrDefault(getStyle(p), x -> null).apply(s); }
    public List<AnimationAccessor<? extends AttackAnimation>> getAutoAttackMotion(PlayerPatch<?> p) { return b.combos.getOrDefault(getStyle(p), List.of()); }
    public static class Builder extends CapabilityItem.Builder {
        Function<LivingEntityPatch<?>, Style> style = p -> Styles.ONE_HAND;
        final Map<Style, List<AnimationAccessor<? extends AttackAnimation>>> combos = new HashMap<>();
        final Map<Style, Function<ItemStack, Skill>> innate = new HashMap<>();
        public Builder category(WeaponCategory c) { super.category(c); return this; }
        public Builder styleProvider(Function<LivingEntityPatch<?>, Style> f) { style = f; return this; }
        @SafeVarargs
        public final Builder newStyleCombo(Style s, AnimationAccessor<? extends AttackAnimation>... m) { combos.put(s, List.of(m)); return this; }
        public Builder innateSkill(Style s, Function<ItemStack, Skill> f) { innate.put(s, f); return this; }
        public WeaponCapability build() { return new WeaponCapability(this); }
    }
}
