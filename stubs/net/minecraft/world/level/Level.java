// Stand-in for Minecraft: level: entities, game time, flat ground, sounds.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216335_(0);
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private long time;
    /** Stub-only: the flat ground's surface height. */
    public int groundY;

    protected Level(boolean client) { f_46443_ = client; }

    /** Stub-only: the live entity list. */
    public List<Entity> entities() { return entities; }
    /** Stub-only: one tick of game time. */
    public void advanceTime() { time++; }
    public long m_46467_() { return time; }
    public boolean m_5776_() { return f_46443_; }
    public RandomSource m_213780_() { return f_46441_; }
    public DamageSources m_269111_() { return damageSources; }
    public int m_6924_(Heightmap.Types type, int x, int z) { return groundY; }
    public abstract List<? extends Player> m_6907_();

    protected <T> List<T> all(Class<T> c) {
        List<T> l = new ArrayList<>();
        for (Entity e : entities) if (c.isInstance(e)) l.add(c.cast(e));
        return l;
    }
    public <T extends Entity> List<T> m_6443_(Class<T> c, AABB box, Predicate<? super T> p) {
        List<T> l = all(c);
        l.removeIf(e -> !e.m_20191_().m_82381_(box) || !p.test(e));
        return l;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> c, AABB box) { return m_6443_(c, box, e -> true); }
    public boolean m_7967_(Entity e) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this))) return false;
        return entities.add(e);
    }
    public void m_6263_(Player except, double x, double y, double z, SoundEvent s, SoundSource src, float vol, float pitch) {
        for (ServerPlayer p : all(ServerPlayer.class)) if (p != except && p.m_20275_(x, y, z) <= 1024) p.heardSounds.add(s);
    }
    public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) {}
}
