// Stand-in for Epic Fight: a skill and its resource kinds.
package yesman.epicfight.skill;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.world.capabilities.entitypatch.player.*;

public class Skill {
    protected final ResourceLocation registryName;
    protected final SkillCategory category;
    protected final Resource resource;
    protected float consumption = 1;

    public Skill(SkillBuilder<?> builder) {
        registryName = builder.registryName;
        category = builder.category;
        resource = builder.resource;
    }

    public ResourceLocation getRegistryName() { return registryName; }
    public SkillCategory getCategory() { return category; }
    public Resource getResourceType() { return resource; }
    public float getConsumption() { return consumption; }
    public float getCooldownRegenPerSecond(PlayerPatch<?> patch) { return 1; }
    /** Runs once paid; the base skill does nothing. */
    public void executeOnServer(SkillContainer container, FriendlyByteBuf args) {}

    public enum Resource {
        NONE((c, p, a) -> true, (c, p, a) -> {}),
        WEAPON_CHARGE((c, p, a) -> c.getResource() >= a, (c, p, a) -> c.setResource(c.getResource() - a)),
        COOLDOWN((c, p, a) -> c.getResource() >= a, (c, p, a) -> c.setResource(c.getResource() - a)),
        STAMINA((c, p, a) -> p.hasStamina(a), (c, p, a) -> p.setStamina(p.getStamina() - a));

        public final ResourcePredicate predicate;
        public final ResourceConsumer consumer;

        Resource(ResourcePredicate predicate, ResourceConsumer consumer) { this.predicate = predicate; this.consumer = consumer; }

        public interface ResourcePredicate { boolean canExecute(SkillContainer c, PlayerPatch<?> p, float amount); }
        public interface ResourceConsumer { void consume(SkillContainer c, ServerPlayerPatch p, float amount); }
    }
}
