// Stand-in for Forge: makes loopback channels.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraftforge.network.simple.SimpleChannel;
public class NetworkRegistry {
    /**
     * Ignores the name, version and both predicates and records nothing, unlike Forge, which
     * registers the channel under its name.
     */
    public static SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation n, Supplier<String> v, Predicate<String> c, Predicate<String> s) { return new SimpleChannel(); }
}
