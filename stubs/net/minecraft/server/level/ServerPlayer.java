// Stand-in for Minecraft: server player.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
    /**
     * These record lists exist only in this stub.
     */
    public final List<Sent> sentParticles = new ArrayList<>();
    public final List<SoundEvent> heardSounds = new ArrayList<>();
    public ServerPlayer(ServerLevel l, String name) { super(l); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public record Sent(Object particle, int count) {}
}
