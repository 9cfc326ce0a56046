// Stand-in for Forge: key mapping registration.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.KeyMapping;
public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event {
    static final List<KeyMapping> M = new ArrayList<>();
    public void register(KeyMapping k) { M.add(k); }
    public static List<KeyMapping> mappings() { return M; }
}
