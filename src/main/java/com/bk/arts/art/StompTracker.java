/*
 * Cancels the fall event, and with it the fall damage, for any living entity whose Epic Fight
 * patch is playing either Stomp animation.
 */
package com.bk.arts.art;

import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** No fall damage while the Stomp plays. */
public final class StompTracker {
    private StompTracker() {}

    @SubscribeEvent
    public static void onFall(LivingFallEvent event) {
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class);
        // Both halves count, since ArtSequencer plays STOMP_ATTACK straight after STOMP_BRACE and
        // a fall can end during either.
        if (WeaponArts.playing(patch, ArtAnimations.STOMP_BRACE) || WeaponArts.playing(patch, ArtAnimations.STOMP_ATTACK))
            event.setCanceled(true);
    }
}
