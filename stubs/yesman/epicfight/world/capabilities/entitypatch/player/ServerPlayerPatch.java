// Stand-in for Epic Fight: server player patch.
package yesman.epicfight.world.capabilities.entitypatch.player;
public class ServerPlayerPatch extends PlayerPatch<net.minecraft.server.level.ServerPlayer> {
    public ServerPlayerPatch(net.minecraft.server.level.ServerPlayer o) { super(o); }
}
