// Stand-in for Forge: key mapping registration (mod bus).
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event {
    private static final List<KeyMapping> MAPPINGS = new ArrayList<>();
    public void register(KeyMapping key) { MAPPINGS.add(key); }
    /** Stub-only: the registered key mappings. */
    public static List<KeyMapping> mappings() { return MAPPINGS; }
}
