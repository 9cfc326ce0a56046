// Stand-in for Minecraft: translated text.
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
    MutableComponent(String t, Object[] a) { text = t; args = a; }
    /**
     * The formatting is dropped here; Minecraft's adds it to the component's style.
     */
    public MutableComponent m_130940_(ChatFormatting f) { return this; }
    public String getString() {
        String s = text, p[] = text.split("\\.");
        if (args != null) {
            JsonObject l = LANG.computeIfAbsent(p[1], ns -> {
                InputStream in = getClass().getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            });
            if (l.has(text)) s = String.format(l.get(text).getAsString(), Arrays.stream(args).map(o -> o instanceof Component c ? c.getString() : o).toArray());
        }
        return s;
    }
}
