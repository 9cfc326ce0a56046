// Stand-in for Minecraft: dropped item.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class ItemEntity extends Entity {
    private final ItemStack item;
    /**
     * Ignores x, y and z, so the item stays at the origin.
     */
    public ItemEntity(Level l, double x, double y, double z, ItemStack s) { super(EntityType.f_20461_, l); item = s; }
    public ItemStack m_32055_() { return item; }
}
