// Stand-in for Epic Fight: animation.
package yesman.epicfight.api.animation.types;
import java.util.*;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty.StaticAnimationProperty;
public class StaticAnimation extends DynamicAnimation {
    private record P(float s, float e, Map<EntityState<?>, Object> m) {}
    private final boolean repeat;
    private final AnimationAccessor<?> acc;
    private final Map<Object, Object> props = new HashMap<>();
    private final List<P> pairs = new ArrayList<>();
    public final List<AnimationEvent> events = new ArrayList<>();
    public StaticAnimation(float t, boolean r, AnimationAccessor<?> a, yesman.epicfight.api.asset.AssetAccessor<?> m) { repeat = r; acc = a; }
    public net.minecraft.resources.ResourceLocation getRegistryName() { return acc.registryName(); }
    public boolean isRepeat() { return repeat; }
    /**
     * Total time is the latest end among the time pairs, or 0 when there are none, and the
     * constructor keeps neither its first float nor the armature, unlike Epic Fight, where the
     * length comes from the loaded animation clip.
     */
    public float getTotalTime() {
        float t = 0;
        for (P p : pairs) t = Math.max(t, p.e);
        return t;
    }
    public StaticAnimation newTimePair(float s, float e) { pairs.add(new P(s, e, new HashMap<>())); return this; }
    public <T> StaticAnimation addStateRemoveOld(EntityState<T> k, T v) {
        pairs.get(pairs.size() - 1).m.put(k, v);
        return this;
    }
    public EntityState<?> getState(float t) {
        var m = new HashMap<EntityState<?>, Object>();
        for (P p : pairs) if (t >= p.s && t < p.e) m.putAll(p.m);
        return new EntityState<>(null, m);
    }
    public <V> StaticAnimation addProperty(StaticAnimationProperty<V> k, V v) { props.put(k, v); return this; }
    @SuppressWarnings("unchecked")
    public <V> Optional<V> getProperty(StaticAnimationProperty<V> k) { return Optional.ofNullable((V) props.get(k)); }
    public StaticAnimation addEvents(AnimationEvent... e) { events.addAll(List.of(e)); return this; }
}
