// Stand-in for Forge: Mixin HEAD injections.
package host;
import com.google.gson.*;
import java.lang.invoke.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
public final class Mixins {
    record H(Class<?> target, String method, MethodHandle h) {}
    static final List<H> HANDLERS = new ArrayList<>();
    public static <R> CallbackInfoReturnable<R> head(Object target, String method, Object... args) {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(method, true);
        List<Object> a = new ArrayList<>(Arrays.asList(args));
        a.add(0, target);
        a.add(cir);
        for (H h : HANDLERS)
            if (!cir.isCancelled() && h.method.equals(method) && h.target.isInstance(target))
                try { h.h.invokeWithArguments(a); }
                catch (Throwable t) { throw new IllegalStateException(t); }
        return cir;
    }
    // Each @Inject (all are at HEAD) becomes a static method of a new class, with `this` as parameter 0.
    static void apply(String config) throws Exception {
        ClassLoader cl = Mixins.class.getClassLoader();
        JsonObject json = JsonParser.parseReader(new java.io.InputStreamReader(cl.getResourceAsStream(config))).getAsJsonObject();
        JsonArray names = json.getAsJsonArray("mixins");
        if (json.has("client")) names.addAll(json.getAsJsonArray("client"));
        for (JsonElement n : names) {
            ClassNode cn = new ClassNode();
            new ClassReader(cl.getResourceAsStream((json.get("package").getAsString() + "." + n.getAsString()).replace('.', '/') + ".class")).accept(cn, 0);
            for (MethodNode mn : cn.methods) {
                // Every @Inject is treated as HEAD whatever its at value says, unlike Mixin, which
                // honours the injection point.
                AnnotationNode in = find(mn.visibleAnnotations, "/Inject;");
                if (in == null) continue;
                mn.access = Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC;
                mn.desc = "(Ljava/lang/Object;" + mn.desc.substring(1);
                ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
                cw.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, "host/Mixin$" + HANDLERS.size(), null, "java/lang/Object", null);
                mn.accept(cw);
                var l = MethodHandles.lookup();
                MethodHandle h = l.findStatic(l.defineClass(cw.toByteArray()), mn.name, MethodType.fromMethodDescriptorString(mn.desc, cl));
                for (Object t : (List<?>) get(find(cn.invisibleAnnotations, "/Mixin;"), "value"))
                    for (Object m : (List<?>) get(in, "method"))
                        HANDLERS.add(new H(Class.forName(((Type) t).getClassName(), false, cl), (String) m, h));
            }
        }
    }
    static AnnotationNode find(List<AnnotationNode> l, String name) {
        if (l != null) for (AnnotationNode a : l) if (a.desc.endsWith(name)) return a;
        return null;
    }
    static Object get(AnnotationNode a, String key) { return a.values.get(a.values.indexOf(key) + 1); }
}
