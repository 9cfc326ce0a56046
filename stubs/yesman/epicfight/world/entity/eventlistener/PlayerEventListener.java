// Stand-in for Epic Fight: a player's listeners by event type and id.
package yesman.epicfight.world.entity.eventlistener;

import java.util.*;
import java.util.function.Consumer;

public class PlayerEventListener {
    private final Map<EventType<?>, Map<UUID, Consumer<?>>> listeners = new HashMap<>();

    public <T extends PlayerEvent<?>> void addEventListener(EventType<T> type, UUID id, Consumer<T> listener) {
        listeners.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(id, listener);
    }

    public void removeListener(EventType<?> type, UUID id) { listeners.getOrDefault(type, new HashMap<>()).remove(id); }

    /** Runs the type's listeners in order; true when the event ends canceled. */
    @SuppressWarnings("unchecked")
    public <T extends PlayerEvent<?>> boolean triggerEvents(EventType<T> type, T event) {
        for (Consumer<?> c : List.copyOf(listeners.getOrDefault(type, Map.of()).values())) ((Consumer<T>) c).accept(event);
        return event.isCanceled();
    }

    public static final class EventType<T extends PlayerEvent<?>> {
        public static final EventType<SkillConsumeEvent> SKILL_CONSUME_EVENT = new EventType<>();
        public static final EventType<BasicAttackEvent> BASIC_ATTACK_EVENT = new EventType<>();
    }
}
