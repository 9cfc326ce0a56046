// Stand-in for Minecraft: item container.
package net.minecraft.world;
import net.minecraft.world.item.ItemStack;
public interface Container {
    int m_6643_();
    ItemStack m_8020_(int i);
    default void m_6836_(int i, ItemStack s) {}
}
