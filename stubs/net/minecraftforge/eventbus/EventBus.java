// Stand-in for Forge: the event bus (listeners by event type and priority, cancel honoured).
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    /** type null: a plain Consumer, whose type shows as the ClassCastException of its own cast (misfits cached). */
    private record L(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> fn, Set<Class<?>> misfits) {}
    private final List<L> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
            m.setAccessible(true);
            listen(s.priority(), s.receiveCanceled(), m.getParameterTypes()[0], e -> {
                try { m.invoke(statics ? null : target, e); }
                catch (InvocationTargetException x) { throw EventBus.<RuntimeException>sneaky(x.getCause()); }
                catch (IllegalAccessException x) { throw new IllegalStateException(x); }
            });
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) { listen(EventPriority.NORMAL, false, null, listener); }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
        listen(priority, receiveCanceled, type, listener);
    }

    @SuppressWarnings("unchecked")
    private void listen(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<?> fn) {
        listeners.add(new L(priority, receiveCanceled, type, (Consumer<Event>) fn, new HashSet<>()));
        listeners.sort(Comparator.comparing(L::priority));
    }

    @Override
    public boolean post(Event event) {
        for (L l : listeners) {
            if (event.isCanceled() && !l.receiveCanceled || l.misfits.contains(event.getClass())) continue;
            if (l.type != null && !l.type.isInstance(event)) continue;
            try { l.fn.accept(event); }
            catch (ClassCastException x) { // the listener's own parameter cast: its hidden frame is elided, so this frame is on top
                StackTraceElement[] st = x.getStackTrace();
                if (st.length > 0 && !st[0].getClassName().equals(EventBus.class.getName())) throw x;
                l.misfits.add(event.getClass());
            }
        }
        return event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X { throw (X) t; }
}
