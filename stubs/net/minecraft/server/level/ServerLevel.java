// Stand-in for Minecraft: server level.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; server.levels.add(this); }

    public MinecraftServer m_7654_() { return server; }
    public List<ServerPlayer> m_6907_() { return all(ServerPlayer.class); }
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer p, T particle, boolean far, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return p.sentParticles.add(new ServerPlayer.Sent(particle, count));
    }
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        List<ServerPlayer> ps = m_6907_();
        for (ServerPlayer p : ps) m_8624_(p, particle, false, x, y, z, count, dx, dy, dz, speed);
        return ps.size();
    }
}
