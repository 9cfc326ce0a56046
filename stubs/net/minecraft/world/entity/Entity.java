// Stand-in for Minecraft: entity.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Entity {
    private static int n;
    private final int id = ++n;
    private final EntityType<?> type;
    private final Level level;
    protected UUID uuid = UUID.randomUUID();
    protected float eye;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 v = Vec3.f_82478_;
    private boolean removed, shift;
    private int frozen;
    public int f_19797_;
    public double f_19854_, f_19855_, f_19856_;
    public boolean f_19864_;
    public Entity(EntityType<?> t, Level l) { type = t; level = l; eye = t.h * 0.85f; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public Vec3 m_146892_() { return new Vec3(x, y + eye, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public AABB m_20191_() { float w = type.w / 2; return new AABB(x - w, y, z - w, x + w, y + type.h, z + w); }
    public double m_20275_(double x, double y, double z) { return m_20238_(new Vec3(x, y, z)); }
    public double m_20238_(Vec3 p) { return m_20182_().m_82557_(p); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }
    public Vec3 m_20184_() { return v; }
    public void m_20256_(Vec3 m) { v = m; }
    public boolean m_6144_() { return shift; }
    public void m_20260_(boolean s) { shift = s; }
    public int m_146888_() { return frozen; }
    public void m_146917_(int t) { frozen = t; }
    public int m_146891_() { return 140; }
    /**
     * Only sets a flag; Minecraft also takes the entity out of its level.
     */
    public void m_146870_() { removed = true; }
    public boolean m_6084_() { return !removed; }
    /**
     * Only saves the old position and counts the tick; Minecraft's tick does much more.
     */
    public void m_8119_() { f_19854_ = x; f_19855_ = y; f_19856_ = z; f_19797_++; }
}
