// Stand-in for Epic Fight: weapon presets.
package yesman.epicfight.api.data.reloader;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
public final class WeaponTypeReloadListener {
    private static final Map<ResourceLocation, Function<Item, CapabilityItem.Builder>> M = new HashMap<>();
    public static Map<ResourceLocation, Function<Item, CapabilityItem.Builder>> getPresets() { return M; }
}
