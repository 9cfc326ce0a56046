// Stand-in for Minecraft: level.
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
    /**
     * Seeded with 0 here, so every level repeats one sequence; Minecraft seeds each level's random
     * afresh.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0);
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources ds = new DamageSources();
    private long time;
    protected Level(boolean c) { f_46443_ = c; }
    public List<Entity> entities() { return entities; }
    public void advanceTime() { time++; }
    public long m_46467_() { return time; }
    public boolean m_5776_() { return f_46443_; }
    public RandomSource m_213780_() { return f_46441_; }
    public DamageSources m_269111_() { return ds; }
    /**
     * Always 0 here; Minecraft returns the heightmap's top for the column.
     */
    public int m_6924_(Heightmap.Types t, int x, int z) { return 0; }
    protected <T> List<T> all(Class<T> c) { List<T> l = new ArrayList<>(); for (Entity e : entities) if (c.isInstance(e)) l.add(c.cast(e)); return l; }
    public <T extends Entity> List<T> m_6443_(Class<T> c, AABB b, Predicate<? super T> p) { List<T> l = all(c); l.removeIf(e -> !e.m_20191_().m_82381_(b) || !p.test(e)); return l; }
    public boolean m_7967_(Entity e) { return !MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this)) && entities.add(e); }
    public void m_6263_(Player q, double x, double y, double z, SoundEvent s, SoundSource c, float v, float p) {
        for (ServerPlayer e : all(ServerPlayer.class)) e.heardSounds.add(s);
    }
    public void m_7106_(ParticleOptions o, double x, double y, double z, double dx, double dy, double dz) {}
}
