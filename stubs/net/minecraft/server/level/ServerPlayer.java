// Stand-in for Minecraft: server player, recording sounds and particles sent.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Sent> sentParticles = new ArrayList<>();
    public final List<SoundEvent> heardSounds = new ArrayList<>();

    /** Offline-mode player: the UUID comes from the name. */
    public ServerPlayer(ServerLevel level, String name) {
        super(level);
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    /** One particle send: what and how many. */
    public record Sent(Object particle, int count) {}
}
