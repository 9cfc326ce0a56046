// Stand-in for Epic Fight: skill container.
package yesman.epicfight.skill;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.entity.eventlistener.*;
public class SkillContainer {
    private final PlayerPatch<?> ex;
    private Skill skill;
    private float res;
    public SkillContainer(PlayerPatch<?> p) { ex = p; }
    public PlayerPatch<?> getExecutor() { return ex; }
    public Skill getSkill() { return skill; }
    public boolean setSkill(Skill s) { skill = s; res = 0; return true; }
    public float getResource() { return res; }
    public void setResource(float v) { res = v; }
    public float getMaxResource() { return skill.getConsumption(); }
    /**
     * Consumes the resource and runs the skill without first checking whether it can execute,
     * unlike Epic Fight, which checks before consuming.
     */
    public boolean requestExecute(ServerPlayerPatch p, net.minecraft.network.FriendlyByteBuf b) {
        var e = new SkillConsumeEvent(p, skill, skill.getResourceType(), skill.getConsumption());
        if (p.getEventListener().triggerEvents(PlayerEventListener.EventType.SKILL_CONSUME_EVENT, e)) return false;
        e.getResourceType().consumer.consume(this, p, e.getAmount());
        skill.executeOnServer(this, b);
        return true;
    }
}
