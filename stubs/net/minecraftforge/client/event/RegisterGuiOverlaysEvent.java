// Stand-in for Forge: HUD overlay registration.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
    static final Map<String, IGuiOverlay> O = new LinkedHashMap<>();
    public void registerAboveAll(String id, IGuiOverlay o) { O.put(id, o); }
    public static Map<String, IGuiOverlay> overlays() { return O; }
}
