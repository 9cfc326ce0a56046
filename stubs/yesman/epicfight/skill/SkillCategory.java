// Stand-in for Epic Fight: a skill category.
package yesman.epicfight.skill;

public interface SkillCategory {}
