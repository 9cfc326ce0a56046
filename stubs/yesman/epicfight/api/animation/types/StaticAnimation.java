// Stand-in for Epic Fight: an animation with properties, time-paired entity states and events.
package yesman.epicfight.api.animation.types;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty.StaticAnimationProperty;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.model.armature.Armature;

public class StaticAnimation extends DynamicAnimation {
    private record TimePair(float start, float end, Map<EntityState<?>, Object> states) {}

    private final boolean repeat;
    private final AnimationAccessor<? extends StaticAnimation> accessor;
    private final Map<Object, Object> properties = new HashMap<>();
    private final List<TimePair> pairs = new ArrayList<>();
    public final List<AnimationEvent> events = new ArrayList<>();

    public StaticAnimation(float transitionTime, boolean isRepeat, AnimationAccessor<? extends StaticAnimation> accessor, AssetAccessor<? extends Armature> armature) {
        repeat = isRepeat;
        this.accessor = accessor;
    }

    public ResourceLocation getRegistryName() { return accessor.registryName(); }
    public boolean isRepeat() { return repeat; }

    /** The largest time-pair end up to 10 s. */
    public float getTotalTime() {
        float t = 0;
        for (TimePair p : pairs) if (p.end <= 10) t = Math.max(t, p.end);
        return t;
    }

    public StaticAnimation newTimePair(float start, float end) {
        pairs.add(new TimePair(start, end, new HashMap<>()));
        return this;
    }

    /** Sets the state on the newest pair, dropping it from older ones. */
    public <T> StaticAnimation addStateRemoveOld(EntityState<T> state, T value) {
        for (TimePair p : pairs) p.states.remove(state);
        pairs.get(pairs.size() - 1).states.put(state, value);
        return this;
    }

    /** The states of the pairs holding the time (start inclusive). */
    public EntityState<?> getState(float time) {
        Map<EntityState<?>, Object> m = new HashMap<>();
        for (TimePair p : pairs) if (time >= p.start && time < p.end) m.putAll(p.states);
        return new EntityState<>(null, m);
    }

    public <V> StaticAnimation addProperty(StaticAnimationProperty<V> property, V value) {
        properties.put(property, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V> Optional<V> getProperty(StaticAnimationProperty<V> property) { return Optional.ofNullable((V) properties.get(property)); }

    public StaticAnimation addEvents(AnimationEvent... e) {
        events.addAll(List.of(e));
        return this;
    }
}
