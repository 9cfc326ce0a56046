/*
 * Three server-only beats of the Crucible downward attack. Each takes the caster's patch and
 * returns at once if its entity is not in a server level. cue plays a sound at pitch 0.5 and sends
 * 24 particles spread 0.7 wide just above the feet. erupt plays a sound, sends 60 particles in a
 * column centred one block up with 1.2 vertical spread, and hits entities within 3.0 using an
 * attribute value of the caster. groundShatter fractures the ground ahead. The three share no
 * state, so their timing is left to whoever calls them.
 */
package com.bk.arts.art;

import com.bk.arts.vfx.Sfx;
import com.bk.arts.vfx.VfxDensity;
import com.bk.arts.vfx.effect.Bursts;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

import yesman.epicfight.api.utils.LevelUtil;
import yesman.epicfight.gameasset.EpicFightSounds;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** The Crucible downward attack's beats: warning, eruption, ground fracture. */
final class CrucibleQuake {
    private CrucibleQuake() {}

    /** Warning rumble and smoke at the caster's feet. */
    static void cue(LivingEntityPatch<?> patch) {
        LivingEntity e = patch.getOriginal();
        if (!(e.m_9236_() instanceof ServerLevel level)) return;
        Vec3 at = e.m_20182_();
        Sfx.play(level, at.f_82479_, at.f_82480_, at.f_82481_, SoundEvents.f_11862_, SoundSource.PLAYERS, 0.8f, 0.5f);
        VfxDensity.send(level, ParticleTypes.f_123762_, at.f_82479_, at.f_82480_ + 0.1, at.f_82481_, 24, 0.7, 0.05, 0.7, 0.01);
    }

    /** A flame column hitting everything living near the caster. */
    static void erupt(LivingEntityPatch<?> patch) {
        LivingEntity e = patch.getOriginal();
        if (!(e.m_9236_() instanceof ServerLevel level)) return;
        Vec3 at = e.m_20182_();
        Sfx.play(level, at.f_82479_, at.f_82480_, at.f_82481_, SoundEvents.f_11913_, SoundSource.PLAYERS, 0.7f, 0.8f);
        VfxDensity.send(level, ParticleTypes.f_123744_, at.f_82479_, at.f_82480_ + 1.0, at.f_82481_, 60, 0.4, 1.2, 0.4, 0.05);
        Bursts.hit(level, e, at, 3.0, (float) e.m_21133_(Attributes.f_22281_));
    }

    /** A fracture two blocks ahead, with its slam sound. */
    static void groundShatter(LivingEntityPatch<?> patch) {
        LivingEntity e = patch.getOriginal();
        if (!(e.m_9236_() instanceof ServerLevel level)) return;
        // Pitch 0 gives a flat unit direction along the patch's yaw. Scaled by 2.0 and lowered by
        // 0.5, it puts the fracture centre two blocks ahead and half a block below the feet, with
        // radius 1.6.
        Vec3 at = e.m_20182_().m_82549_(Vec3.m_82498_(0, patch.getYRot()).m_82490_(2.0)).m_82520_(0, -0.5, 0);
        LevelUtil.circleSlamFracture(e, level, at, 1.6, true, true, false);
        Sfx.play(level, at.f_82479_, at.f_82480_, at.f_82481_, EpicFightSounds.SLAM_LIGHT.get(), SoundSource.BLOCKS, 0.6f, 0.9f);
    }
}
