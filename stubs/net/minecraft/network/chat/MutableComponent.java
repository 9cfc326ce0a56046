// Stand-in for Minecraft: text, translated from the classpath en_us.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static final Map<String, JsonObject> LANG = new HashMap<>();
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

    public MutableComponent m_130940_(ChatFormatting f) { return this; }
    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }

    public String getString() {
        String s = text;
        if (args != null) {
            String[] p = text.split("\\.");
            JsonObject lang = LANG.computeIfAbsent(p.length > 1 ? p[1] : "", ns -> {
                InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
                return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            });
            Object[] a = args.clone();
            for (int i = 0; i < a.length; i++) if (a[i] instanceof Component c) a[i] = c.getString();
            if (lang.has(text)) s = String.format(lang.get(text).getAsString(), a);
        }
        for (Component c : siblings) s += c.getString();
        return s;
    }
}
