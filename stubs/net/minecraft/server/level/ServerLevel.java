// Stand-in for Minecraft: server level.
package net.minecraft.server.level;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer s) { super(false); server = s; s.levels.add(this); }
    public MinecraftServer m_7654_() { return server; }
    public List<ServerPlayer> m_6907_() { return all(ServerPlayer.class); }
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer p, T t, boolean far, double x, double y, double z, int n, double dx, double dy, double dz, double v) {
        return p.sentParticles.add(new ServerPlayer.Sent(t, n));
    }
    public <T extends ParticleOptions> int m_8767_(T t, double x, double y, double z, int n, double dx, double dy, double dz, double v) {
        List<ServerPlayer> ps = m_6907_(); ps.forEach(p -> m_8624_(p, t, false, x, y, z, n, dx, dy, dz, v)); return ps.size();
    }
}
