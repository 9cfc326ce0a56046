// Stand-in for Epic Fight: skill registry.
package yesman.epicfight.api.data.reloader;
import java.util.*;
import yesman.epicfight.skill.Skill;
public final class SkillManager {
    private static final Map<String, Skill> M = new LinkedHashMap<>();
    public static void register(Skill s) { M.put(s.getRegistryName().toString(), s); }
    public static Skill getSkill(String id) { return M.get(id); }
    public static Collection<Skill> getSkills() { return M.values(); }
}
