// Stand-in for Forge: entity renderer registration.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;
public class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        static final Map<EntityType<?>, EntityRendererProvider<?>> R = new LinkedHashMap<>();
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> t, EntityRendererProvider<T> p) { R.put(t, p); }
        public static Map<EntityType<?>, EntityRendererProvider<?>> renderers() { return R; }
    }
}
