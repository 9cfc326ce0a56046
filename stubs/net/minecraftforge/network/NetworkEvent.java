// Stand-in for Forge: network message context.
package net.minecraftforge.network;
public class NetworkEvent {
    public record Context(net.minecraft.server.level.ServerPlayer getSender) {
        /**
         * Runs at once and returns nothing; Forge queues the work for the main thread and returns
         * a future.
         */
        public void enqueueWork(Runnable r) { r.run(); }
        public void setPacketHandled(boolean h) {}
    }
}
