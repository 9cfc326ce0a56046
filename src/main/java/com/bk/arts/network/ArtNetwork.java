/*
 * Sets up one Forge SimpleChannel with two messages: Input, from client to server, carrying the
 * art key action and the held direction bits, and Mana, from server to client, carrying current
 * and max mana. Each handler queues its work on the main thread and marks the packet handled.
 */
package com.bk.arts.network;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.art.ArtInput;
import com.bk.arts.art.WeaponArts;
import com.bk.arts.client.ClientManaData;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's channel: art key input to the server, mana to the client. */
public final class ArtNetwork {
    private static final String VERSION = "1";
    /**
     * Client and server accept each other only when both report the same version string.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(BKWeaponArts.MOD_ID, "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    private record Input(ArtInput input, int dirs) {}

    private record Mana(float mana, float max) {}

    private ArtNetwork() {}

    public static void register() {
        // Message ids 0 and 1 must be registered in the same way on both sides for packets to
        // decode.
        CHANNEL.registerMessage(0, Input.class, (m, buf) -> {
            buf.m_130068_(m.input());
            buf.m_130130_(m.dirs());
        }, buf -> new Input(buf.m_130066_(ArtInput.class), buf.m_130242_()), (m, ctx) -> handle(ctx, () -> {
            ServerPlayer sender = ctx.get().getSender();
            // The sender is null when the message arrives on the client, so nothing happens there.
            if (sender != null) WeaponArts.key(sender, m.input(), m.dirs());
        }));
        CHANNEL.registerMessage(1, Mana.class, (m, buf) -> {
            buf.writeFloat(m.mana());
            buf.writeFloat(m.max());
        }, buf -> new Mana(buf.readFloat(), buf.readFloat()), (m, ctx) -> handle(ctx, () -> ClientManaData.set(m.mana(), m.max())));
    }

    private static void handle(Supplier<NetworkEvent.Context> ctx, Runnable work) {
        ctx.get().enqueueWork(work);
        ctx.get().setPacketHandled(true);
    }

    public static void sendInput(ArtInput input, int dirs) {
        CHANNEL.sendToServer(new Input(input, dirs));
    }

    public static void sendMana(ServerPlayer player, float mana, float max) {
        // Sent only to the given player's connection.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Mana(mana, max));
    }
}
