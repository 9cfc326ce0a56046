// Stand-in for Forge: adds entity attributes.
package net.minecraftforge.event.entity;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
public class EntityAttributeModificationEvent extends net.minecraftforge.eventbus.api.Event {
    public static final Set<Attribute> ADDED = new LinkedHashSet<>();
    /**
     * The entity type is ignored, and only the attribute is kept.
     */
    public void add(EntityType<? extends LivingEntity> t, Attribute a) { ADDED.add(a); }
}
