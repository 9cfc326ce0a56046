// Stand-in for Forge: entity spawn packets.
package net.minecraftforge.network;
import net.minecraft.network.protocol.Packet;
public class NetworkHooks {
    /**
     * Returns an empty packet and ignores the entity, unlike Forge, whose packet carries the
     * entity's spawn data.
     */
    public static Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getEntitySpawningPacket(net.minecraft.world.entity.Entity e) { return new Packet<>() {}; }
}
