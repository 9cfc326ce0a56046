/*
 * On each server-side living tick, checks the entity's Epic Fight patch for four first-part
 * animations, and when one is finishing, plays its second part synchronized with no transition
 * time. A null result from WeaponArts.current means that first part is not running.
 */
package com.bk.arts.portable;

import com.bk.arts.art.ArtAnimations;
import com.bk.arts.art.WeaponArts;
import com.bk.arts.art.WeaponSkillAnimations;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.AnimationPlayer;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** Two-part arts: when the first animation ends, the second plays. */
public final class ArtSequencer {
    private ArtSequencer() {}

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // Client-side ticks return early, so only the server starts the second part.
        if (event.getEntity().m_9236_().f_46443_) return;
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class);
        if (patch == null) return;
        follow(patch, ArtAnimations.STOMP_BRACE, ArtAnimations.STOMP_ATTACK);
        follow(patch, ArtAnimations.VORTEX_PREPARE, ArtAnimations.VORTEX_ATTACK);
        follow(patch, WeaponSkillAnimations.ELEMENTAL_SPEW, WeaponSkillAnimations.ELEMENTAL_STRIKE);
        follow(patch, WeaponSkillAnimations.SPINNING_SLASH_1, WeaponSkillAnimations.SPINNING_SLASH_2);
    }

    /** Plays {@code then} once {@code first} has ended or ends with this tick. */
    private static void follow(LivingEntityPatch<?> patch, AnimationAccessor<? extends StaticAnimation> first,
                               AnimationAccessor<? extends StaticAnimation> then) {
        AnimationPlayer p = WeaponArts.current(patch, first);
        // 0.05 s is one tick at 20 ticks per second, so the second part starts on the tick the
        // first would end: for a 1.2 s first part, an elapsed time of 1.15 triggers it.
        if (p != null && (p.isEnd() || p.getElapsedTime() + 0.05f >= first.get().getTotalTime()))
            patch.playAnimationSynchronized(then, 0f);
    }
}
