// Stand-in for the Mixin runtime: the mod's HEAD @Inject handlers, run by hooks in the stand-ins.
package host;

import com.google.gson.*;
import java.io.*;
import java.lang.invoke.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Mixins {
    private record H(Class<?> target, String method, MethodHandle handle) {}
    static final List<H> HANDLERS = new ArrayList<>();

    /** Runs the HEAD handlers applied to the target's class (or a superclass) and method, until one cancels. */
    public static <R> CallbackInfoReturnable<R> head(Object target, String method, Object... args) {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(method, true);
        List<Object> all = new ArrayList<>(Arrays.asList(args));
        all.add(0, target);
        all.add(cir);
        for (H h : HANDLERS) {
            if (cir.isCancelled()) break;
            if (!h.method.equals(method) || !h.target.isInstance(target)) continue;
            try { h.handle.invokeWithArguments(all); }
            catch (RuntimeException | Error e) { throw e; }
            catch (Throwable t) { throw new IllegalStateException(t); }
        }
        return cir;
    }

    /** Applies the mixins a mixins json lists: each HEAD @Inject becomes a static method whose parameter 0 is `this`. */
    static void apply(String config) throws Exception {
        ClassLoader cl = Mixins.class.getClassLoader();
        JsonObject json = JsonParser.parseReader(new InputStreamReader(cl.getResourceAsStream(config))).getAsJsonObject();
        for (JsonElement name : json.getAsJsonArray("mixins")) {
            ClassNode cn = new ClassNode();
            try (InputStream in = cl.getResourceAsStream((json.get("package").getAsString() + "." + name.getAsString()).replace('.', '/') + ".class")) {
                new ClassReader(in).accept(cn, ClassReader.SKIP_FRAMES);
            }
            for (MethodNode mn : cn.methods) {
                AnnotationNode inject = find(mn.visibleAnnotations, "injection/Inject");
                if (inject == null || !"HEAD".equals(get((AnnotationNode) ((List<?>) get(inject, "at")).get(0), "value"))) continue;
                mn.access = Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC;
                mn.desc = "(Ljava/lang/Object;" + mn.desc.substring(1);
                mn.signature = null;
                ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
                cw.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, "host/Mixin$" + HANDLERS.size(), null, "java/lang/Object", null);
                mn.accept(cw);
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                MethodHandle h = lookup.findStatic(lookup.defineClass(cw.toByteArray()), mn.name, MethodType.fromMethodDescriptorString(mn.desc, cl));
                for (Object t : (List<?>) get(find(cn.invisibleAnnotations, "Mixin"), "value"))
                    for (Object m : (List<?>) get(inject, "method"))
                        HANDLERS.add(new H(Class.forName(((Type) t).getClassName(), false, cl), ((String) m).split("\\(")[0], h));
            }
        }
    }

    private static AnnotationNode find(List<AnnotationNode> list, String name) {
        for (AnnotationNode a : list == null ? List.<AnnotationNode>of() : list)
        if (a.desc.equals("Lorg/spongepowered/asm/mixin/" + name + ";")) return a;
        return null;
    }

    private static Object get(AnnotationNode a, String name) {
        return a.values.get(a.values.indexOf(name) + 1);
    }
}
