// Stand-in for Epic Fight: a skill's builder.
package yesman.epicfight.skill;

public class SkillBuilder<S extends Skill> {
    net.minecraft.resources.ResourceLocation registryName;
    protected SkillCategory category;
    protected Skill.Resource resource = Skill.Resource.NONE;

    public SkillBuilder<S> setRegistryName(net.minecraft.resources.ResourceLocation id) { registryName = id; return this; }
    public SkillBuilder<S> setCategory(SkillCategory c) { category = c; return this; }
    public SkillBuilder<S> setResource(Skill.Resource r) { resource = r; return this; }
}
