// Stand-in for Forge: the registries the mod fills (plain maps).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new Reg<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new Reg<>();
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new Reg<>();
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Reg<>();
    public static final IForgeRegistry<Attribute> ATTRIBUTES = new Reg<>();

    private static class Reg<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
        private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
        public ResourceLocation getKey(V value) { return keys.get(value); }
        public V getValue(ResourceLocation key) { return values.get(key); }
        public boolean containsKey(ResourceLocation key) { return values.containsKey(key); }
        public void register(ResourceLocation key, V value) { values.put(key, value); keys.put(value, key); }
        public Set<ResourceLocation> getKeys() { return values.keySet(); }
    }
}
