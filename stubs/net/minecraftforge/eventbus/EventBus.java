// Stand-in for Forge: the event bus.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;
public class EventBus implements IEventBus {
    record L(EventPriority p, Consumer<Event> fn, Set<Class<?>> misfits) {}
    final List<L> ls = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void register(Object t) {
        boolean s = t instanceof Class;
        for (Method m : (s ? (Class<?>) t : t.getClass()).getMethods()) {
            SubscribeEvent a = m.getAnnotation(SubscribeEvent.class);
            if (a == null || Modifier.isStatic(m.getModifiers()) != s) continue;
            m.setAccessible(true);
            add(a.priority(), e -> {
                if (m.getParameterTypes()[0].isInstance(e)) try { m.invoke(s ? null : t, e); }
                catch (ReflectiveOperationException x) { throw EventBus.<RuntimeException>sneaky(x instanceof InvocationTargetException i ? i.getCause() : x); }
            });
        }
    }
    public <T extends Event> void addListener(Consumer<T> fn) { add(EventPriority.NORMAL, fn); }
    @SuppressWarnings("unchecked")
    void add(EventPriority p, Consumer<?> fn) {
        ls.add(new L(p, (Consumer<Event>) fn, new HashSet<>()));
        ls.sort(Comparator.comparing(L::p));
    }
    public boolean post(Event e) {
        for (L l : ls)
            if (!e.isCanceled() && !l.misfits.contains(e.getClass()))
                try { l.fn.accept(e); }
                catch (ClassCastException x) {
                    StackTraceElement[] st = x.getStackTrace();
                    if (st.length > 0 && !st[0].getClassName().equals(getClass().getName())) throw x;
                    l.misfits.add(e.getClass());
                }
        return e.isCanceled();
    }
    @SuppressWarnings("unchecked")
    static <X extends Throwable> X sneaky(Throwable t) throws X { throw (X) t; }
}
