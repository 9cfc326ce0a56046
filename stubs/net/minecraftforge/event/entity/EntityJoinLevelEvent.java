// Stand-in for Forge: entity joins a level.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.Entity;
public class EntityJoinLevelEvent extends net.minecraftforge.eventbus.api.Event {
    final Entity e;
    /**
     * The level argument is dropped; Forge keeps it for getLevel.
     */
    public EntityJoinLevelEvent(Entity e, net.minecraft.world.level.Level l) { this.e = e; }
    public Entity getEntity() { return e; }
}
