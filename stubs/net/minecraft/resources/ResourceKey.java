// Stand-in for Minecraft: typed registry key.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private final ResourceLocation loc;

    private ResourceKey(ResourceLocation loc) { this.loc = loc; }
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation loc) { return new ResourceKey<>(loc); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation loc) { return new ResourceKey<>(loc); }
    public ResourceLocation m_135782_() { return loc; }
    public boolean equals(Object o) { return o instanceof ResourceKey<?> k && k.loc.equals(loc); }
    public int hashCode() { return loc.hashCode(); }
}
