// Stand-in for Epic Fight: the built-in skill categories.
package yesman.epicfight.skill;

public enum SkillCategories implements SkillCategory { BASIC_ATTACK, WEAPON_INNATE }
