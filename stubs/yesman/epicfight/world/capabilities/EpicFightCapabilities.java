// Stand-in for Epic Fight: entity patches and item capabilities.
package yesman.epicfight.world.capabilities;

import java.util.*;
import java.util.function.Function;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import yesman.epicfight.api.data.reloader.WeaponTypeReloadListener;
import yesman.epicfight.client.world.capabilites.entitypatch.player.AbstractClientPlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public final class EpicFightCapabilities {
    private static final Map<Entity, Object> PATCHES = new WeakHashMap<>();
    private static final Map<Item, ResourceLocation> ITEMS = new HashMap<>();

    /** Made on first ask; null unless a living entity's patch of that type. */
    public static <T> T getEntityPatch(Entity entity, Class<T> type) {
        Object p = entity instanceof LivingEntity l ? PATCHES.computeIfAbsent(l, e -> l instanceof ServerPlayer sp ? new ServerPlayerPatch(sp)
            : l instanceof AbstractClientPlayer cp ? new AbstractClientPlayerPatch<>(cp) : l instanceof Player pl ? new PlayerPatch<>(pl) : new LivingEntityPatch<>(l)) : null;
        return type.isInstance(p) ? type.cast(p) : null;
    }

    /** Stub-only: gives the item the weapon preset of that id. */
    public static void bindItem(Item item, ResourceLocation presetId) { ITEMS.put(item, presetId); }

    /** Built from the item's preset; EMPTY without one. */
    public static CapabilityItem getItemStackCapability(ItemStack stack) {
        Function<Item, CapabilityItem.Builder> f = WeaponTypeReloadListener.getPresets().get(ITEMS.get(stack.m_41720_()));
        return f == null ? CapabilityItem.EMPTY : f.apply(stack.m_41720_()).build();
    }
}
