/*
 * Drives one beam's life: fire() stores the caster, muzzle, direction (passed through m_82541_),
 * style, palette and damage and sets fired to 0, and each later m_8119_ call raises fired until it
 * passes DURATION, when m_146870_ ends the beam. On a ServerLevel those calls hurt the living
 * entities Bursts.along reports on the line, every HIT_EVERY calls; on any other level they
 * scatter BEAD_SPARK particles along it instead. writeSpawnData and readSpawnData carry muzzle,
 * direction, style, palette and fired to the client copy, while caster and damage stay only on the
 * instance fire() was called on. The getters expose this state, with fireProgress mapping fired
 * onto 0 to 1.
 */
package com.bk.arts.vfx.entity;

import com.bk.arts.vfx.effect.Bursts;
import com.bk.arts.vfx.flight.Flight;
import com.bk.arts.vfx.registry.VfxParticles;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;

/** An elemental beam: fires from a muzzle for a second, hurting what lies along it, then vanishes. */
public class BeamEntity extends Entity implements IEntityAdditionalSpawnData {
    private static final int DURATION = 20, HIT_EVERY = 5;
    private static final double LENGTH = 16;

    /**
     * Set only by fire and neither sent to clients nor saved, so it is null on client copies and
     * reloaded beams, which therefore never hurt anything.
     */
    private LivingEntity caster;
    private Vec3 muzzle = Vec3.f_82478_, dir = new Vec3(0, 0, 1);
    private BeamStyle style = BeamStyle.LANCE;
    private SurgePalette palette = SurgePalette.MOON;
    private float damage;
    /** Ticks fired so far; -1 before firing. */
    private int fired = -1;

    public BeamEntity(EntityType<BeamEntity> type, Level level) {
        super(type, level);
    }

    /** Aims the beam and starts it firing. */
    public void fire(Player caster, Vec3 muzzle, Vec3 dir, BeamStyle style, SurgePalette palette, float damage) {
        this.caster = caster;
        this.muzzle = muzzle;
        this.dir = dir.m_82541_();
        this.style = style;
        this.palette = palette;
        this.damage = damage;
        fired = 0;
        m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (fired < 0) {
            if (!m_9236_().f_46443_) m_146870_(); // never fired (e.g. reloaded): nothing to do
            return;
        }
        // While active, fired runs from 1 to 20; the call that would make it 21 ends the beam
        // instead.
        if (++fired > DURATION) {
            m_146870_();
            return;
        }
        if (m_9236_() instanceof ServerLevel level) {
            // Only fired values 1, 6, 11 and 16 pass this test, so a beam hurts four times in its
            // life; the width passed is 1.02 for LANCE and 1.2 for TORRENT.
            if (fired % HIT_EVERY == 1 && caster != null)
                for (LivingEntity e : Bursts.along(level, caster, muzzle, dir, LENGTH, style.width + 0.8, 0)) Bursts.hurt(caster, e, damage);
            return;
        }
        RandomSource rnd = m_9236_().f_46441_;
        for (int i = Flight.count(4); i > 0; i--) {
            Vec3 at = muzzle.m_82549_(dir.m_82490_(rnd.m_188500_() * LENGTH));
            m_9236_().m_7106_(VfxParticles.BEAD_SPARK.get(), at.f_82479_, at.f_82480_, at.f_82481_,
                    (rnd.m_188500_() - 0.5) * 0.1, rnd.m_188500_() * 0.06, (rnd.m_188500_() - 0.5) * 0.1);
        }
    }

    public boolean isFiring() { return fired >= 0; }

    public Vec3 muzzle() { return muzzle; }

    public Vec3 direction() { return dir; }

    public double length() { return LENGTH; }

    /** 0 to 1 over the firing time. */
    public float fireProgress() { return Math.max(0, fired) / (float) DURATION; }

    public float getWidth() { return style.width; }

    public BeamStyle getStyle() { return style; }

    public SurgePalette palette() { return palette; }

    /**
     * Nothing is saved or loaded here, so a reloaded beam keeps fired at -1 and is ended by the
     * first branch of m_8119_.
     */
    protected void m_8097_() { }

    protected void m_7378_(CompoundTag tag) { }

    protected void m_7380_(CompoundTag tag) { }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /** The client copy learns the aim and look. */
    public void writeSpawnData(FriendlyByteBuf buf) {
        // readSpawnData must read back in exactly this order: muzzle x, y, z, dir x, y, z, style,
        // palette, fired.
        for (Vec3 v : new Vec3[] {muzzle, dir}) {
            buf.writeDouble(v.f_82479_);
            buf.writeDouble(v.f_82480_);
            buf.writeDouble(v.f_82481_);
        }
        buf.m_130068_(style);
        buf.m_130068_(palette);
        // Sending fired lets a client copy created mid-beam start from the server's count.
        buf.writeInt(fired);
    }

    public void readSpawnData(FriendlyByteBuf buf) {
        muzzle = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        dir = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        style = buf.m_130066_(BeamStyle.class);
        palette = buf.m_130066_(SurgePalette.class);
        fired = buf.readInt();
    }
}
