// Stand-in for Epic Fight: preset event.
package yesman.epicfight.api.forgeevent;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
public class WeaponCapabilityPresetRegistryEvent extends net.minecraftforge.eventbus.api.Event {
    public Map<ResourceLocation, Function<Item, CapabilityItem.Builder>> getTypeEntry() { return yesman.epicfight.api.data.reloader.WeaponTypeReloadListener.getPresets(); }
}
