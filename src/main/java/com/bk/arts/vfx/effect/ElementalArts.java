/*
 * Turns a weapon art into an elemental effect. cast asks Morphs for the shape the skill and the
 * caster's element give, scales damage through InfusedArts.spellShare, and dispatches to arcs, a
 * beam entity, sprays, a burst or ticking effects run by ArtEffects. The start point and tilt come
 * from ArtOrigin, so wrapping cast in ArtOrigin.castFrom moves and tilts it for that call only.
 * slashLook only draws motes and deals no damage.
 */
package com.bk.arts.vfx.effect;

import com.bk.arts.vfx.ArtEffects;
import com.bk.arts.vfx.Sfx;
import com.bk.arts.vfx.VfxDensity;
import com.bk.arts.vfx.entity.BeamEntity;
import com.bk.arts.vfx.entity.BeamStyle;
import com.bk.arts.vfx.flight.FlightParticles;
import com.bk.arts.vfx.flight.School;
import com.bk.arts.vfx.registry.WAEntities;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** An art's elemental cast: the shape the element gives the skill (Morphs), thrown, sprayed or burst. */
public final class ElementalArts {
    private ElementalArts() {}

    /** The element's motes streaked along the caster's look. */
    public static void slashLook(Player player, Element element, int count) {
        // Only server levels send particles, so on any other level nothing happens.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        Vec3 eye = player.m_146892_(), look = player.m_20154_();
        SimpleParticleType mote = FlightParticles.mote(element.school());
        for (int i = 0; i < count; i++) {
            // Motes sit 0.5 ahead and then every 0.25: a count of 4 gives 0.5, 0.75, 1.0 and 1.25,
            // each 0.3 below the eye line.
            Vec3 at = eye.m_82549_(look.m_82490_(0.5 + i * 0.25));
            VfxDensity.send(level, mote, at.f_82479_, at.f_82480_ - 0.3, at.f_82481_, 0, look.f_82479_, look.f_82480_, look.f_82481_, 0.2);
        }
    }

    /**
     * Casts the skill's morph for the caster's element. {@code yawDeg} is the slash's roll; the heading is
     * the look, tilted by ArtOrigin's pitch and started from its origin when one is in force.
     */
    public static void cast(ServerLevel level, Player player, Vec3 aim, float damage, Morphs.Skill skill, float yawDeg) {
        Element element = Element.of(player);
        Morphs.Type type = Morphs.of(skill, element);
        // NONE means the element gives this skill no shape, so nothing is cast or hurt.
        if (type == Morphs.Type.NONE) return;
        float dmg = InfusedArts.spellShare(damage, type);
        Vec3 origin = ArtOrigin.origin() != null ? ArtOrigin.origin() : player.m_146892_();
        // The caster's pitch minus ArtOrigin's pitch, clamped to -90..90: pitch 10 with a castFrom
        // pitch of 30 gives -20, and -80 with 30 gives -110, clamped to -90.
        Vec3 heading = Vec3.m_82498_(Mth.m_14036_(player.m_146909_() - ArtOrigin.pitch(), -90f, 90f), player.m_146908_());
        SimpleParticleType mote = FlightParticles.mote(element.school());
        switch (type) {
            // The four blade shapes share ErDoor.arc; only SPEAR sets its last flag, and
            // Morphs.bigArc picks the size by skill.
            case SLASH, ARC, SPECTRAL, SPEAR -> ErDoor.arc(player, origin, heading, element, yawDeg, dmg, 1.0, 1.0,
                    Morphs.bigArc(skill), type == Morphs.Type.SPEAR);
            case BEAM -> {
                BeamEntity beam = new BeamEntity(WAEntities.BEAM.get(), level);
                // GS_STANCE_2 fires the torrent style and every other skill the lance; the beam
                // joins the level only after fire has set it up.
                beam.fire(player, origin, heading, skill == Morphs.Skill.GS_STANCE_2 ? BeamStyle.TORRENT : BeamStyle.LANCE,
                        element.palette(), dmg);
                level.m_7967_(beam);
                Sfx.play(level, origin.f_82479_, origin.f_82480_, origin.f_82481_, SoundEvents.f_11862_, SoundSource.PLAYERS, 1.0f, 1.2f);
            }
            // Range 6, base 0.5, spread 0.55: the cone's radius grows from 0.5 at the origin to
            // 3.8 at the end.
            case SPEW, MIST -> spray(level, player, origin, heading, 6, 0.5, 0.55, mote, dmg);
            case PATH -> {
                // PATH ignores the origin and the tilt: it runs level along the yaw from one block
                // above the feet, 8 long and 1.5 wide, with no spread.
                Vec3 flat = Vec3.m_82498_(0, player.m_146908_());
                spray(level, player, player.m_20182_().m_82520_(0, 1, 0), flat, 8, 1.5, 0, mote, dmg);
            }
            case STORM -> ArtEffects.start(new Blizzard(level, player, aim, 4.0, dmg));
            case NONE -> { }
            default -> { // BLAST and the area shapes
                // Gravity's area shape is a CollapsingSphere at the aim, and the return skips the
                // plain burst below.
                if (element.school() == School.GRAVITY) {
                    ArtEffects.start(new CollapsingSphere(level, player, aim, 0.35, dmg));
                    return;
                }
                VfxDensity.send(level, mote, aim.f_82479_, aim.f_82480_ + 0.5, aim.f_82481_, 60, 1.2, 0.6, 1.2, 0.15);
                Sfx.play(level, aim.f_82479_, aim.f_82480_, aim.f_82481_, SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0f, 1.3f);
                // Everyone but the caster within 3 of the aim takes the damage.
                Bursts.hit(level, player, aim, 3.0, dmg);
            }
        }
    }

    /** Motes along a line or cone ({@code spread} &gt; 0), and a hit on everyone inside. */
    private static void spray(ServerLevel level, LivingEntity caster, Vec3 from, Vec3 dir, double range, double base, double spread,
                              SimpleParticleType mote, float dmg) {
        // A puff every 0.75 from 0.5: range 6 gives eight puffs, the last at 5.75, each spread
        // over half the local radius.
        for (double t = 0.5; t <= range; t += 0.75) {
            Vec3 at = from.m_82549_(dir.m_82490_(t));
            double w = (base + t * spread) * 0.5;
            VfxDensity.send(level, mote, at.f_82479_, at.f_82480_, at.f_82481_, 6, w, w, w, 0.03);
        }
        // Targets come from the same line or cone, so each is hurt once per spray however many
        // puffs it stands in.
        for (LivingEntity e : Bursts.along(level, caster, from, dir, range, base, spread)) Bursts.hurt(caster, e, dmg);
    }
}
