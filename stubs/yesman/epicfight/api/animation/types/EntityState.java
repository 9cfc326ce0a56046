// Stand-in for Epic Fight: entity states.
package yesman.epicfight.api.animation.types;
import java.util.Map;
public class EntityState<T> {
    public static final EntityState<Boolean> TURNING_LOCKED = of(false), MOVEMENT_LOCKED = of(false), UPDATE_LIVING_MOTION = of(true),
        CAN_BASIC_ATTACK = of(true), CAN_SKILL_EXECUTION = of(true), INACTION = of(false);
    private final T d;
    private final Map<EntityState<?>, Object> m;
    public EntityState(T d, Map<EntityState<?>, Object> m) { this.d = d; this.m = m; }
    private static EntityState<Boolean> of(boolean d) { return new EntityState<>(d, Map.of()); }
    @SuppressWarnings("unchecked")
    public <V> V getState(EntityState<V> f) { return (V) m.getOrDefault(f, f.d); }
    public boolean canUseSkill() { return getState(CAN_SKILL_EXECUTION); }
}
