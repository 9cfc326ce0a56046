// Stand-in for Epic Fight: the built-in skill slots.
package yesman.epicfight.skill;

public enum SkillSlots implements SkillSlot {
    WEAPON_INNATE;

    private final int id = ENUM_MANAGER.assign(this);

    public SkillCategory category() { return SkillCategories.WEAPON_INNATE; }
    public int universalOrdinal() { return id; }
}
