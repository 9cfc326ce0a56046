// Stand-in for Epic Fight: client player patch.
package yesman.epicfight.client.world.capabilites.entitypatch.player;
public class AbstractClientPlayerPatch<T extends net.minecraft.client.player.AbstractClientPlayer> extends yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch<T> {
    public AbstractClientPlayerPatch(T o) { super(o); }
}
