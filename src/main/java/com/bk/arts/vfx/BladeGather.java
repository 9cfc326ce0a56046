/*
 * On each server player's end of tick, counts the consecutive ticks the player's Epic Fight patch
 * has been playing the Phase Piercer charge animation. While it plays, sends motes of the player's
 * element onto the blade. BkWeaponSkills.piercerStage turns the count into a stage, and the stage
 * sets how many motes go out that tick.
 */
package com.bk.arts.vfx;

import com.bk.arts.art.WeaponArts;
import com.bk.arts.art.WeaponSkillAnimations;
import com.bk.arts.portable.BkWeaponSkills;
import com.bk.arts.vfx.effect.ArtOrigin;
import com.bk.arts.vfx.effect.Element;
import com.bk.arts.vfx.flight.FlightParticles;

import java.util.WeakHashMap;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** While Phase Piercer charges, motes gather onto the blade, more at each stage of the hold. */
public final class BladeGather {
    private BladeGather() {}

    /** Consecutive ticks each player has held the charge. */
    private static final WeakHashMap<ServerPlayer, Integer> HELD = new WeakHashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        if (!WeaponArts.playing(EpicFightCapabilities.getEntityPatch(player, LivingEntityPatch.class), WeaponSkillAnimations.PIERCER_CHARGE)) {
            // Dropping the count makes the next charge start from one again.
            HELD.remove(player);
            return;
        }
        // merge stores 1 on the first tick and adds 1 on each later one.
        int stage = BkWeaponSkills.piercerStage(HELD.merge(player, 1, Integer::sum));
        ServerLevel level = player.m_284548_();
        RandomSource rnd = level.f_46441_;
        SimpleParticleType mote = FlightParticles.mote(Element.of(player).school());
        // Stage 0 sends 2 motes a tick, and stage 2 sends 6.
        for (int i = 0; i < 2 + 2 * stage; i++) {
            // A point on the blade, and a mote drifting in onto it from around.
            Vec3 at = ArtOrigin.blade(player, 0.6 + rnd.m_188500_() * 2.0, 0.4);
            // The motion passed is this offset negated, so the mote heads back to its blade point,
            // which lies 0.6 to 2.6 along the look from the eyes and 0.4 lower.
            Vec3 off = new Vec3(rnd.m_188500_() - 0.5, rnd.m_188500_() - 0.5, rnd.m_188500_() - 0.5).m_82541_().m_82490_(0.8);
            VfxDensity.send(level, mote, at.f_82479_ + off.f_82479_, at.f_82480_ + off.f_82480_, at.f_82481_ + off.f_82481_,
                    0, -off.f_82479_, -off.f_82480_, -off.f_82481_, 0.12);
        }
    }
}
