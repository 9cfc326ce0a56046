// Stand-in for Epic Fight: animation registry.
package yesman.epicfight.api.animation;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.asset.AssetAccessor;
public class AnimationManager {
    private static final Map<String, AnimationAccessor<? extends StaticAnimation>> M = new HashMap<>();
    public static AnimationAccessor<? extends StaticAnimation> byKey(String id) { return M.get(id); }
    public static int count() { return M.size(); }
    public static final class AnimationAccessor<A extends DynamicAnimation> implements AssetAccessor<A> {
        final ResourceLocation id;
        A a;
        AnimationAccessor(ResourceLocation id) { this.id = id; }
        public ResourceLocation registryName() { return id; }
        public A get() { return a; }
    }
    public record AnimationBuilder(String modid) {
        public <T extends StaticAnimation> AnimationAccessor<T> nextAccessor(String p, Function<AnimationAccessor<T>, T> f) {
            var a = new AnimationAccessor<T>(new ResourceLocation(modid, p));
            a.a = f.apply(a);
            M.put(a.id.toString(), a);
            return a;
        }
    }
    public static class AnimationRegistryEvent extends net.minecraftforge.eventbus.api.Event {
        public void newBuilder(String m, Consumer<AnimationBuilder> c) { c.accept(new AnimationBuilder(m)); }
    }
}
