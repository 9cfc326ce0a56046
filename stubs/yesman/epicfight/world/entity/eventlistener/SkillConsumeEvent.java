// Stand-in for Epic Fight: skill cost event.
package yesman.epicfight.world.entity.eventlistener;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
public class SkillConsumeEvent extends PlayerEvent<PlayerPatch<?>> {
    private final Skill s;
    private Skill.Resource r;
    private float a;
    public SkillConsumeEvent(PlayerPatch<?> p, Skill s, Skill.Resource r, float a) { super(p); this.s = s; this.r = r; this.a = a; }
    public Skill getSkill() { return s; }
    public Skill.Resource getResourceType() { return r; }
    public void setResourceType(Skill.Resource v) { r = v; }
    public float getAmount() { return a; }
    public void setAmount(float v) { a = v; }
}
