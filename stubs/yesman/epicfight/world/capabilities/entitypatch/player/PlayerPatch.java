// Stand-in for Epic Fight: a player's patch (stamina, event listener, skill containers).
package yesman.epicfight.world.capabilities.entitypatch.player;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener;

public class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
    private final PlayerEventListener listener = new PlayerEventListener();
    private final Map<SkillSlot, SkillContainer> containers = new HashMap<>();
    private float stamina = 15;

    public PlayerPatch(T original) { super(original); }

    public PlayerEventListener getEventListener() { return listener; }
    public float getMaxStamina() { return 15; }
    public float getStamina() { return stamina; }
    public void setStamina(float v) { stamina = Math.max(0, Math.min(15, v)); }
    public boolean hasStamina(float amount) { return stamina >= amount; }
    public float getModifiedStaminaConsume(float amount) { return amount; }
    public void resetActionTick() {}

    /** Made on first ask. */
    public SkillContainer getSkill(SkillSlot slot) { return containers.computeIfAbsent(slot, s -> new SkillContainer(this)); }

    public Optional<SkillContainer> getSkillContainerFor(Skill skill) { return containers.values().stream().filter(c -> c.getSkill() == skill).findFirst(); }
}
