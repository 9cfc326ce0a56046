// Stand-in for Minecraft: integrated server.
package net.minecraft.server;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
public class MinecraftServer {
    public final List<ServerLevel> levels = new ArrayList<>();
    private final PlayerList players = new PlayerList(this);
    public PlayerList m_6846_() { return players; }
}
