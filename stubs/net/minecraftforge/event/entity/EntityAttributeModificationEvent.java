// Stand-in for Forge: adds attributes to entity types (mod bus).
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityAttributeModificationEvent extends net.minecraftforge.eventbus.api.Event {
    /** Stub-only: every attribute added (living entities answer getAttribute for these). */
    public static final Set<Attribute> ADDED = new LinkedHashSet<>();
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute) { ADDED.add(attribute); }
}
