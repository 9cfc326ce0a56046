// Stand-in for Epic Fight: state factors (with defaults), and an entity's state made of them.
package yesman.epicfight.api.animation.types;

import java.util.Map;

public class EntityState<T> {
    public static final EntityState<Boolean> TURNING_LOCKED = of(false), MOVEMENT_LOCKED = of(false), UPDATE_LIVING_MOTION = of(true),
        CAN_BASIC_ATTACK = of(true), CAN_SKILL_EXECUTION = of(true), INACTION = of(false);

    private final T def;
    private final Map<EntityState<?>, Object> values;

    public EntityState(T def, Map<EntityState<?>, Object> values) { this.def = def; this.values = values; }

    private static EntityState<Boolean> of(boolean def) { return new EntityState<>(def, Map.of()); }

    @SuppressWarnings("unchecked")
    public <V> V getState(EntityState<V> factor) { return (V) values.getOrDefault(factor, factor.def); }

    public boolean canUseSkill() { return getState(CAN_SKILL_EXECUTION); }
    public boolean canBasicAttack() { return getState(CAN_BASIC_ATTACK); }
}
