// Stand-in for Epic Fight: player patch.
package yesman.epicfight.world.capabilities.entitypatch.player;
import java.util.*;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener;
public class PlayerPatch<T extends net.minecraft.world.entity.player.Player> extends yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch<T> {
    private final PlayerEventListener ls = new PlayerEventListener();
    private final Map<SkillSlot, SkillContainer> cs = new HashMap<>();
    private float st = 15;
    public PlayerPatch(T o) { super(o); }
    public PlayerEventListener getEventListener() { return ls; }
    public float getStamina() { return st; }
    public void setStamina(float v) { st = v; }
    public boolean hasStamina(float a) { return st >= a; }
    /**
     * Returns the amount unchanged, unlike Epic Fight, which can scale the stamina cost for the
     * player.
     */
    public float getModifiedStaminaConsume(float a) { return a; }
    public void resetActionTick() {}
    public SkillContainer getSkill(SkillSlot s) { return cs.computeIfAbsent(s, k -> new SkillContainer(this)); }
    public Optional<SkillContainer> getSkillContainerFor(Skill s) { return cs.values().stream().filter(c -> c.getSkill() == s).findFirst(); }
}
