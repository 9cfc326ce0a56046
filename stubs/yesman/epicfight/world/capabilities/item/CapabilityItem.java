// Stand-in for Epic Fight: item capability.
package yesman.epicfight.world.capabilities.item;
public class CapabilityItem {
    public static final CapabilityItem EMPTY = new Builder().build();
    protected final WeaponCategory category;
    protected CapabilityItem(Builder b) { category = b.category; }
    public WeaponCategory getWeaponCategory() { return category; }
    /**
     * Always null here, whereas Epic Fight's returns the weapon's innate skill.
     */
    public yesman.epicfight.skill.Skill getInnateSkill(yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch<?> p, net.minecraft.world.item.ItemStack s) { return null; }
    public static class Builder {
        WeaponCategory category = WeaponCategories.NOT_WEAPON;
        public Builder category(WeaponCategory c) { category = c; return this; }
        public CapabilityItem build() { return new CapabilityItem(this); }
    }
    public enum Styles implements Style { ONE_HAND, TWO_HAND }
    public enum WeaponCategories implements WeaponCategory { NOT_WEAPON, GREATSWORD, SWORD, UCHIGATANA, TACHI }
}
