// Stand-in for Minecraft: model properties.
package net.minecraft.client.renderer.item;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class ItemProperties {
    private static final Map<List<Object>, ItemPropertyFunction> P = new HashMap<>();
    public static void register(Item i, ResourceLocation n, ItemPropertyFunction f) { P.put(List.of(i, n), f); }
    /**
     * Per-item lookup only; Minecraft checks properties shared by every item first.
     */
    public static ItemPropertyFunction m_117829_(Item i, ResourceLocation n) { return P.get(List.of(i, n)); }
}
