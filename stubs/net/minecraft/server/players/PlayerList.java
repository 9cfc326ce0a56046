// Stand-in for Minecraft: player list.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
public class PlayerList {
    private final MinecraftServer server;
    public PlayerList(MinecraftServer s) { server = s; }
    /**
     * Rebuilt from the levels on every call, not kept as a stored list.
     */
    public List<ServerPlayer> m_11314_() { List<ServerPlayer> l = new ArrayList<>(); for (ServerLevel v : server.levels) l.addAll(v.m_6907_()); return l; }
}
