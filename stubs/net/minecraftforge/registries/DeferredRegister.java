// Stand-in for Forge: deferred registry entries.
package net.minecraftforge.registries;
import java.util.*;
public class DeferredRegister<T> {
    final IForgeRegistry<T> reg;
    final String modid;
    final List<Runnable> entries = new ArrayList<>();
    DeferredRegister(IForgeRegistry<T> reg, String modid) { this.reg = reg; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) { return new DeferredRegister<>(reg, modid); }
    public <I extends T> RegistryObject<I> register(String name, java.util.function.Supplier<? extends I> sup) {
        RegistryObject<I> o = new RegistryObject<>(new net.minecraft.resources.ResourceLocation(modid, name));
        entries.add(() -> reg.register(o.id, o.value = sup.get()));
        return o;
    }
    /**
     * Runs every entry on each RegisterEvent, whereas Forge registers them only for the matching
     * registry.
     */
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener((RegisterEvent e) -> entries.forEach(Runnable::run)); }
}
