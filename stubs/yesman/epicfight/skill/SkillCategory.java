// Stand-in for Epic Fight: skill category.
package yesman.epicfight.skill;
public interface SkillCategory {}
