// Stand-in for Epic Fight: player listeners.
package yesman.epicfight.world.entity.eventlistener;
import java.util.*;
import java.util.function.Consumer;
public class PlayerEventListener {
    private final Map<List<?>, Consumer<?>> m = new LinkedHashMap<>();
    public <T extends PlayerEvent<?>> void addEventListener(EventType<T> t, UUID id, Consumer<T> l) { m.put(List.of(t, id), l); }
    public void removeListener(EventType<?> t, UUID id) { m.remove(List.of(t, id)); }
    @SuppressWarnings("unchecked")
    public <T extends PlayerEvent<?>> boolean triggerEvents(EventType<T> t, T e) {
        for (var x : m.entrySet()) if (x.getKey().get(0) == t) ((Consumer<T>) x.getValue()).accept(e);
        return e.isCanceled();
    }
    public static final class EventType<T extends PlayerEvent<?>> {
        public static final EventType<SkillConsumeEvent> SKILL_CONSUME_EVENT = new EventType<>();
        public static final EventType<BasicAttackEvent> BASIC_ATTACK_EVENT = new EventType<>();
    }
}
