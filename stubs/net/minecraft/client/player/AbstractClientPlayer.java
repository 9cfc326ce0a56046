// Stand-in for Minecraft: client player.
package net.minecraft.client.player;
import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
public abstract class AbstractClientPlayer extends Player { public AbstractClientPlayer(ClientLevel l, UUID id) { super(l); uuid = id; } }
