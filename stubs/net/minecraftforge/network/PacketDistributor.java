// Stand-in for Forge: packet targets.
package net.minecraftforge.network;
public class PacketDistributor<T> {
    public static final PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();
    /**
     * Ignores the supplier and returns an empty target, whereas Forge's target sends to the
     * supplied player.
     */
    public PacketTarget with(java.util.function.Supplier<T> s) { return new PacketTarget(); }
    public static class PacketTarget {}
}
