// Stand-in for Forge: living entity lands.
package net.minecraftforge.event.entity.living;
public class LivingFallEvent extends LivingEvent {
    /**
     * Distance and damage multiplier are dropped; Forge keeps them and lets handlers change them.
     */
    public LivingFallEvent(net.minecraft.world.entity.LivingEntity e, float d, float m) { super(e); }
}
