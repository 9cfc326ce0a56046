// Stand-in for Forge: living entity hurt.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.damagesource.DamageSource;
public class LivingHurtEvent extends LivingEvent {
    final DamageSource s;
    float a;
    public LivingHurtEvent(net.minecraft.world.entity.LivingEntity e, DamageSource s, float a) { super(e); this.s = s; this.a = a; }
    public DamageSource getSource() { return s; }
    public float getAmount() { return a; }
    public void setAmount(float a) { this.a = a; }
}
