// Stand-in for Forge: settable config values.
package net.minecraftforge.common;
import java.util.List;
public class ForgeConfigSpec {
    public static class Builder {
        public BooleanValue define(String p, boolean v) { return of(new BooleanValue(), v); }
        /**
         * The range is ignored here; Forge corrects loaded values that fall outside it.
         */
        public IntValue defineInRange(String p, int v, int a, int b) { return of(new IntValue(), v); }
        public DoubleValue defineInRange(String p, double v, double a, double b) { return of(new DoubleValue(), v); }
        public <T> ConfigValue<List<? extends T>> defineList(String p, List<? extends T> v, java.util.function.Predicate<Object> ok) { return of(new ConfigValue<>(), v); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
        static <T, C extends ConfigValue<T>> C of(C c, T v) { c.v = v; return c; }
    }
    public static class ConfigValue<T> {
        T v;
        public T get() { return v; }
        public void set(T v) { this.v = v; }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
}
