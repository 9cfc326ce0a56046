// Stand-in for Minecraft: server level.
package net.minecraft.server.level;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer s) { super(false); s.levels.add(this); }
    public List<ServerPlayer> m_6907_() { return all(ServerPlayer.class); }
    /**
     * Always records the call here; Minecraft sends only to a player near enough, else returns
     * false.
     */
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer p, T t, boolean far, double x, double y, double z, int n, double dx, double dy, double dz, double v) {
        return p.sentParticles.add(new ServerPlayer.Sent(t, n));
    }
}
