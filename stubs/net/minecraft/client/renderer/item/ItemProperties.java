// Stand-in for Minecraft: item model properties.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPS = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ItemPropertyFunction f) { PROPS.computeIfAbsent(item, i -> new HashMap<>()).put(name, f); }
    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) { return PROPS.getOrDefault(item, Map.of()).get(name); }
}
