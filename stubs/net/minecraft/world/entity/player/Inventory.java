// Stand-in for Minecraft: player inventory.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    /**
     * Counts only the 36 main slots; Minecraft also counts armour and offhand.
     */
    public int m_6643_() { return 36; }
    public ItemStack m_8020_(int i) { return f_35974_.get(i); }
    public void m_6836_(int i, ItemStack s) { f_35974_.set(i, s); }
}
