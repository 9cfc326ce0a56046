// Stand-in for Minecraft: player.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class Player extends LivingEntity {
    private final Inventory inv = new Inventory();
    public int f_36079_;
    protected Player(Level l) { super(EntityType.f_20532_, l); eye = 1.62f; }
    public Inventory m_150109_() { return inv; }
    /**
     * Gives slot 0 for either hand here; Minecraft's uses the selected slot or the offhand.
     */
    public ItemStack m_21120_(InteractionHand h) { return inv.m_8020_(0); }
    public void m_21008_(InteractionHand h, ItemStack s) { inv.m_6836_(0, s); }
    public boolean m_7500_() { return false; }
    public void m_6756_(int xp) { f_36079_ += xp; }
    public void m_5661_(Component c, boolean b) {}
    public void m_8119_() {
        super.m_8119_();
        for (int i = 0; i < 36; i++) { ItemStack s = inv.m_8020_(i); if (!s.m_41619_()) s.m_41720_().m_6883_(s, m_9236_(), this, i, i == 0); }
    }
}
