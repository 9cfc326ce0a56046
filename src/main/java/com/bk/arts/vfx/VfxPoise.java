package com.bk.arts.vfx;

import com.bk.arts.compat.PoiseArtBonuses;

import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.StunType;

/** Staggers a target an art's effect hit; Poise &amp; Stance does this itself when loaded. */
public final class VfxPoise {
    private VfxPoise() {}

    /** Short stun, in seconds. */
    private static final float STUN = 0.4f;

    public static void effectHit(LivingEntity target, LivingEntity caster, float damage) {
        if (PoiseArtBonuses.poiseLoaded()) return;
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(target, LivingEntityPatch.class);
        if (patch != null) patch.applyStun(StunType.SHORT, STUN);
    }
}
