// Stand-in for Epic Fight: fired before a skill pays its resource.
package yesman.epicfight.world.entity.eventlistener;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SkillConsumeEvent extends PlayerEvent<PlayerPatch<?>> {
    private final Skill skill;
    private Skill.Resource resource;
    private float amount;

    public SkillConsumeEvent(PlayerPatch<?> patch, Skill skill, Skill.Resource resource, float amount) {
        super(patch);
        this.skill = skill;
        this.resource = resource;
        this.amount = amount;
    }

    public Skill getSkill() { return skill; }
    public Skill.Resource getResourceType() { return resource; }
    public void setResourceType(Skill.Resource r) { resource = r; }
    public float getAmount() { return amount; }
    public void setAmount(float a) { amount = a; }
}
