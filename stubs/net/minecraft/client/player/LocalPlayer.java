// Stand-in for Minecraft: local player.
package net.minecraft.client.player;
import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
public class LocalPlayer extends AbstractClientPlayer { public LocalPlayer(ClientLevel l, UUID id) { super(l, id); } }
