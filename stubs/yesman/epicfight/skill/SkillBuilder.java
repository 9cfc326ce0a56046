// Stand-in for Epic Fight: skill builder.
package yesman.epicfight.skill;
import net.minecraft.resources.ResourceLocation;
public class SkillBuilder<S extends Skill> {
    ResourceLocation registryName;
    protected SkillCategory category;
    protected Skill.Resource resource = Skill.Resource.NONE;
    public SkillBuilder<S> setRegistryName(ResourceLocation id) { registryName = id; return this; }
    public SkillBuilder<S> setResource(Skill.Resource r) { resource = r; return this; }
}
