/*
 * Runs at the head of LivingEntityPatch.applyStun and, when it applies, sets the return value to
 * false so the original stun logic is skipped. Because of require = 0, a missing target method
 * does not stop the mixin from loading.
 */
package com.bk.arts.mixin;

import com.bk.arts.compat.ArtHyperArmor;
import com.bk.arts.compat.PoiseArtBonuses;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.StunType;

/**
 * While an art with hyper armor is playing, refuses every stun other than NONE, NEUTRALIZE and
 * HOLD. Does nothing when Poise is loaded.
 */
@Mixin(value = LivingEntityPatch.class, remap = false)
public abstract class StunImmunityMixin {
    @Inject(method = "applyStun", at = @At("HEAD"), cancellable = true, remap = false,
            require = 0)
    private void bk$hyperArmorImmunity(StunType stunType, float stunTime,
                                       CallbackInfoReturnable<Boolean> cir) {
        if (stunType == StunType.NONE || stunType == StunType.NEUTRALIZE
                || stunType == StunType.HOLD) return;
        if (PoiseArtBonuses.poiseLoaded()) return;
        // The cast through Object is needed because the mixin class is not a LivingEntityPatch at
        // compile time, although at runtime this is the patched instance.
        if (ArtHyperArmor.playing((LivingEntityPatch<?>) (Object) this)) {
            cir.setReturnValue(false);
        }
    }
}
