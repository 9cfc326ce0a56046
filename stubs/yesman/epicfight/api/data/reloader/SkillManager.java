// Stand-in for Epic Fight: the skill registry.
package yesman.epicfight.api.data.reloader;

import java.util.*;
import yesman.epicfight.skill.Skill;

public final class SkillManager {
    private static final Map<String, Skill> SKILLS = new LinkedHashMap<>();

    public static void register(Skill skill) { SKILLS.put(skill.getRegistryName().toString(), skill); }

    /** A bare name means epicfight's. */
    public static Skill getSkill(String id) { return SKILLS.get(id.contains(":") ? id : "epicfight:" + id); }

    public static Collection<Skill> getSkills() { return SKILLS.values(); }
}
