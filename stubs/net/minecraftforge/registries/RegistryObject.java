// Stand-in for Forge: a registry entry.
package net.minecraftforge.registries;
import net.minecraft.resources.ResourceLocation;
public class RegistryObject<T> implements java.util.function.Supplier<T> {
    final ResourceLocation id;
    T value;
    RegistryObject(ResourceLocation id) { this.id = id; }
    /**
     * Gives null before registration, whereas Forge's get throws when the entry is absent.
     */
    public T get() { return value; }
}
