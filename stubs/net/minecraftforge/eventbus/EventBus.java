// Stand-in for Forge: the event bus.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
    record L(EventPriority p, Consumer<Event> fn) {}
    final List<L> ls = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void register(Object t) {
        // Static methods of a Class only; Forge also registers instance subscribers.
        for (Method m : ((Class<?>) t).getMethods()) {
            SubscribeEvent a = m.getAnnotation(SubscribeEvent.class);
            if (a == null || !Modifier.isStatic(m.getModifiers())) continue;
            add(a.priority(), e -> {
                if (m.getParameterTypes()[0].isInstance(e)) try { m.invoke(null, e); }
                catch (ReflectiveOperationException x) { throw EventBus.<RuntimeException>sneaky(x instanceof InvocationTargetException i ? i.getCause() : x); }
            });
        }
    }
    public <T extends Event> void addListener(Consumer<T> fn) { add(EventPriority.NORMAL, fn); }
    @SuppressWarnings("unchecked")
    void add(EventPriority p, Consumer<?> fn) {
        ls.add(new L(p, (Consumer<Event>) fn));
        ls.sort(Comparator.comparing(L::p));
    }
    /**
     * Mismatched listeners are skipped by catching their cast failure; Forge picks listeners by
     * event type.
     */
    public boolean post(Event e) {
        for (L l : ls)
            if (!e.isCanceled())
                try { l.fn.accept(e); }
                catch (ClassCastException x) {
                    StackTraceElement[] st = x.getStackTrace();
                    if (st.length > 0 && !st[0].getClassName().equals(getClass().getName())) throw x;
                }
        return e.isCanceled();
    }
    @SuppressWarnings("unchecked")
    static <X extends Throwable> X sneaky(Throwable t) throws X { throw (X) t; }
}
