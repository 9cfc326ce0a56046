// Stand-in for Epic Fight: skill categories.
package yesman.epicfight.skill;
public enum SkillCategories implements SkillCategory { WEAPON_INNATE }
