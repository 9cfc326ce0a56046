// Stand-in for Epic Fight: the mod-bus event where mods add weapon presets.
package yesman.epicfight.api.forgeevent;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import yesman.epicfight.api.data.reloader.WeaponTypeReloadListener;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class WeaponCapabilityPresetRegistryEvent extends net.minecraftforge.eventbus.api.Event {
    public Map<ResourceLocation, Function<Item, CapabilityItem.Builder>> getTypeEntry() { return WeaponTypeReloadListener.getPresets(); }
}
