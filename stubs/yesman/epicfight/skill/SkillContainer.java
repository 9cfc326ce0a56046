// Stand-in for Epic Fight: a skill slot's skill and resource.
package yesman.epicfight.skill;

import net.minecraft.network.FriendlyByteBuf;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.entity.eventlistener.*;

public class SkillContainer {
    private final PlayerPatch<?> executor;
    private Skill skill;
    private float resource;

    public SkillContainer(PlayerPatch<?> executor) { this.executor = executor; }

    public PlayerPatch<?> getExecutor() { return executor; }
    public Skill getSkill() { return skill; }
    public boolean setSkill(Skill s) { skill = s; resource = 0; return true; }
    public float getResource() { return resource; }
    public void setResource(float v) { resource = v; }
    public float getMaxResource() { return skill == null ? 0 : skill.getConsumption(); }

    /** Fires SkillConsumeEvent; unless canceled, pays the event's resource and amount and executes the skill. */
    public boolean requestExecute(ServerPlayerPatch executer, FriendlyByteBuf args) {
        if (skill == null) return false;
        SkillConsumeEvent e = new SkillConsumeEvent(executer, skill, skill.getResourceType(), skill.getConsumption());
        if (executer.getEventListener().triggerEvents(PlayerEventListener.EventType.SKILL_CONSUME_EVENT, e)) return false;
        e.getResourceType().consumer.consume(this, executer, e.getAmount());
        skill.executeOnServer(this, args);
        return true;
    }
}
