// Stand-in for Forge: loopback channel (encode, decode, handle on the other side).
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Msg<M>(BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final Map<Class<?>, Msg<?>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Msg<>(enc, dec, handler));
    }

    public <M> void sendToServer(M message) { deliver(message, ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().get(0)); }

    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Msg<M> m = (Msg<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.enc.accept(message, buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(sender);
        m.handler.accept(m.dec.apply(buf), () -> ctx);
    }
}
