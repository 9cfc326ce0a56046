// Stand-in for Forge: a registry.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class IForgeRegistry<V> {
    final Map<ResourceLocation, V> vals = new LinkedHashMap<>();
    final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    public ResourceLocation getKey(V v) { return keys.get(v); }
    public V getValue(ResourceLocation k) { return vals.get(k); }
    public boolean containsKey(ResourceLocation k) { return vals.containsKey(k); }
    /**
     * Accepts entries at any time, unlike Forge, which rejects registration once a registry is
     * frozen.
     */
    public void register(ResourceLocation k, V v) { vals.put(k, v); keys.put(v, k); }
    public Set<ResourceLocation> getKeys() { return vals.keySet(); }
}
