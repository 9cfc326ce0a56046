// Stand-in for Epic Fight: capabilities.
package yesman.epicfight.world.capabilities;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import yesman.epicfight.client.world.capabilites.entitypatch.player.AbstractClientPlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
public final class EpicFightCapabilities {
    private static final Map<Entity, Object> P = new WeakHashMap<>();
    private static final Map<Item, ResourceLocation> I = new HashMap<>();
    public static <T> T getEntityPatch(Entity e, Class<T> t) {
        // Builds patches lazily in a weak map keyed by entity instead of through Forge
        // capabilities, and gives null for non-living entities.
        Object p = e instanceof LivingEntity l ? P.computeIfAbsent(l, k -> l instanceof ServerPlayer sp ? new ServerPlayerPatch(sp)
            : l instanceof net.minecraft.client.player.AbstractClientPlayer cp ? new AbstractClientPlayerPatch<>(cp) : new LivingEntityPatch<>(l)) : null;
        return t.cast(p);
    }
    public static void bindItem(Item i, ResourceLocation id) { I.put(i, id); }
    public static CapabilityItem getItemStackCapability(ItemStack s) {
        var f = yesman.epicfight.api.data.reloader.WeaponTypeReloadListener.getPresets().get(I.get(s.m_41720_()));
        return f == null ? CapabilityItem.EMPTY : f.apply(s.m_41720_()).build();
    }
}
