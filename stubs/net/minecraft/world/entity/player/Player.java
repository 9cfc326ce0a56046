// Stand-in for Minecraft: player: inventory main hand, XP, creative flag.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private boolean creative;
    public int f_36079_;

    protected Player(Level level) { super(EntityType.f_20532_, level); eye = 1.62f; }

    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.m_8020_(inventory.f_35977_) : super.m_21120_(hand);
    }
    public void m_21008_(InteractionHand hand, ItemStack s) {
        if (hand == InteractionHand.MAIN_HAND) inventory.m_6836_(inventory.f_35977_, s); else super.m_21008_(hand, s);
    }
    public boolean m_7500_() { return creative; }
    /** Stub-only: the game mode. */
    public void setCreative(boolean c) { creative = c; }
    public void m_6756_(int xp) { f_36079_ += xp; }
    public void m_5661_(Component message, boolean actionBar) {}
    public ItemEntity m_36176_(ItemStack s, boolean named) {
        ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_146892_().f_82480_ - 0.3, m_20189_(), s);
        m_9236_().m_7967_(e);
        return e;
    }
    public void m_8119_() {
        super.m_8119_();
        List<ItemStack> items = inventory.f_35974_;
        for (int i = 0; i < items.size(); i++)
            if (!items.get(i).m_41619_()) items.get(i).m_41720_().m_6883_(items.get(i), m_9236_(), this, i, i == inventory.f_35977_);
    }
}
