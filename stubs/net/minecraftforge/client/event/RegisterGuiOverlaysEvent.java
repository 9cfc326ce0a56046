// Stand-in for Forge: HUD overlay registration (mod bus).
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
    private static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();
    public void registerAboveAll(String id, IGuiOverlay overlay) { OVERLAYS.put(id, overlay); }
    /** Stub-only: the registered overlays by id. */
    public static Map<String, IGuiOverlay> overlays() { return OVERLAYS; }
}
