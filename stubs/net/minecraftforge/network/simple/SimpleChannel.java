// Stand-in for Forge: loopback network channel.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;
public class SimpleChannel {
    final Map<Class<?>, BiConsumer<Object, net.minecraft.server.level.ServerPlayer>> msgs = new HashMap<>();
    public <M> void registerMessage(int i, Class<M> type, BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        msgs.put(type, (m, sender) -> {
            FriendlyByteBuf b = new FriendlyByteBuf();
            enc.accept(type.cast(m), b);
            var c = new NetworkEvent.Context(sender);
            handler.accept(dec.apply(b), () -> c);
        });
    }
    public <M> void sendToServer(M m) { msgs.get(m.getClass()).accept(m, host.Launcher.server.m_6846_().m_11314_().get(0)); }
    /**
     * Ignores the target and handles the message at once with a null sender, unlike Forge, which
     * sends it to clients.
     */
    public <M> void send(PacketDistributor.PacketTarget t, M m) { msgs.get(m.getClass()).accept(m, null); }
}
