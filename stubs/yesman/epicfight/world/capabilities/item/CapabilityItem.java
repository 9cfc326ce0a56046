// Stand-in for Epic Fight: an item's combat capability, styles and weapon categories.
package yesman.epicfight.world.capabilities.item;

import net.minecraft.world.item.ItemStack;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class CapabilityItem {
    public static final CapabilityItem EMPTY = new Builder().build();

    protected final WeaponCategory category;

    protected CapabilityItem(Builder b) { category = b.category; }

    public WeaponCategory getWeaponCategory() { return category; }
    public Skill getInnateSkill(PlayerPatch<?> playerpatch, ItemStack stack) { return null; }
    public Style getStyle(LivingEntityPatch<?> entitypatch) { return Styles.ONE_HAND; }

    public static class Builder {
        WeaponCategory category = WeaponCategories.NOT_WEAPON;

        public Builder category(WeaponCategory c) { category = c; return this; }
        public CapabilityItem build() { return new CapabilityItem(this); }
    }

    public enum Styles implements Style { COMMON, ONE_HAND, TWO_HAND, MOUNT, RANGED, SHEATH, OCHS }

    public enum WeaponCategories implements WeaponCategory {
        NOT_WEAPON, AXE, FIST, GREATSWORD, HOE, PICKAXE, SHOVEL, SWORD, UCHIGATANA, SPEAR, TACHI, TRIDENT, LONGSWORD, DAGGER, SHIELD, RANGED
    }
}
