// Stand-in for Epic Fight: the animation registry, builder and accessors.
package yesman.epicfight.api.animation;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.asset.AssetAccessor;

public class AnimationManager {
    private static final Map<String, AnimationAccessor<? extends StaticAnimation>> BY_KEY = new HashMap<>();

    public static AnimationAccessor<? extends StaticAnimation> byKey(String id) { return BY_KEY.get(id); }

    /** Stub-only: how many animations are registered. */
    public static int count() { return BY_KEY.size(); }

    /** Equal by registry name. */
    public static final class AnimationAccessor<A extends DynamicAnimation> implements AssetAccessor<A> {
        private final ResourceLocation id;
        private A anim;

        AnimationAccessor(ResourceLocation id) { this.id = id; }
        public ResourceLocation registryName() { return id; }
        public A get() { return anim; }
        public boolean equals(Object o) { return o instanceof AssetAccessor<?> a && id.equals(a.registryName()); }
        public int hashCode() { return id.hashCode(); }
    }

    /** Builds each animation at once, registered as modid:path. */
    public record AnimationBuilder(String modid) {
        public <T extends StaticAnimation> AnimationAccessor<T> nextAccessor(String path, Function<AnimationAccessor<T>, T> onLoad) {
            AnimationAccessor<T> a = new AnimationAccessor<>(new ResourceLocation(modid, path));
            a.anim = onLoad.apply(a);
            BY_KEY.put(a.id.toString(), a);
            return a;
        }
    }

    public static class AnimationRegistryEvent extends Event {
        public void newBuilder(String modid, Consumer<AnimationBuilder> task) { task.accept(new AnimationBuilder(modid)); }
    }
}
