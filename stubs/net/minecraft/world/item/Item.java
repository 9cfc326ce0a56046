// Stand-in for Minecraft: item.
package net.minecraft.world.item;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;
public class Item implements ItemLike {
    public Item(Properties p) {}
    public Item m_5456_() { return this; }
    public Component m_7626_(ItemStack s) { return Component.m_237115_("item." + String.valueOf(ForgeRegistries.ITEMS.getKey(this)).replace(':', '.')); }
    public InteractionResultHolder<ItemStack> m_7203_(Level l, Player p, InteractionHand h) { return InteractionResultHolder.m_19098_(p.m_21120_(h)); }
    public void m_6883_(ItemStack s, Level l, Entity e, int i, boolean b) {}
    public void m_7373_(ItemStack s, Level l, List<Component> t, TooltipFlag f) {}
    /**
     * The stack size is ignored here; Minecraft's records the maximum stack size.
     */
    public static class Properties { public Properties m_41487_(int n) { return this; } }
}
