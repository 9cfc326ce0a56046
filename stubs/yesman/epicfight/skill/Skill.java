// Stand-in for Epic Fight: skill.
package yesman.epicfight.skill;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
public class Skill {
    protected final ResourceLocation registryName;
    protected final SkillCategory category;
    protected final Resource resource;
    protected float consumption = 1;
    public Skill(SkillBuilder<?> b) { registryName = b.registryName; category = b.category; resource = b.resource; }
    public ResourceLocation getRegistryName() { return registryName; }
    public SkillCategory getCategory() { return category; }
    public Resource getResourceType() { return resource; }
    public float getConsumption() { return consumption; }
    public float getCooldownRegenPerSecond(PlayerPatch<?> p) { return 1; }
    public void executeOnServer(SkillContainer c, net.minecraft.network.FriendlyByteBuf b) {}
    public enum Resource {
        NONE((c, p, a) -> true, (c, p, a) -> {}),
        WEAPON_CHARGE((c, p, a) -> c.getResource() >= a, (c, p, a) -> c.setResource(c.getResource() - a)),
        COOLDOWN((c, p, a) -> c.getResource() >= a, (c, p, a) -> c.setResource(c.getResource() - a)),
        STAMINA((c, p, a) -> p.hasStamina(a), (c, p, a) -> p.setStamina(p.getStamina() - a));
        public final ResourcePredicate predicate;
        public final ResourceConsumer consumer;
        Resource(ResourcePredicate p, ResourceConsumer c) { predicate = p; consumer = c; }
        public interface ResourcePredicate { boolean canExecute(SkillContainer c, PlayerPatch<?> p, float a); }
        public interface ResourceConsumer { void consume(SkillContainer c, ServerPlayerPatch p, float a); }
    }
}
