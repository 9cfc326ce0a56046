// Stand-in for Forge: a living entity lands (canceled: no fall damage).
package net.minecraftforge.event.entity.living;

public class LivingFallEvent extends LivingEvent {
    public LivingFallEvent(net.minecraft.world.entity.LivingEntity entity, float distance, float damageMultiplier) { super(entity); }
}
