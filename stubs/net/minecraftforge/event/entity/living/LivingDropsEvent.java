// Stand-in for Forge: death drops.
package net.minecraftforge.event.entity.living;
import java.util.Collection;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
public class LivingDropsEvent extends LivingEvent {
    final DamageSource s;
    final Collection<ItemEntity> d;
    public LivingDropsEvent(net.minecraft.world.entity.LivingEntity e, DamageSource s, Collection<ItemEntity> d) { super(e); this.s = s; this.d = d; }
    public DamageSource getSource() { return s; }
    public Collection<ItemEntity> getDrops() { return d; }
}
