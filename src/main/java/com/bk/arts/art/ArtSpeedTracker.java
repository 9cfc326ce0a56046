package com.bk.arts.art;

import com.bk.arts.BKWeaponArts;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.api.animation.AnimationPlayer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** An art used on a weapon class it is not native to plays slower: each tick gives back a share of its time. */
@Mod.EventBusSubscriber(modid = BKWeaponArts.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ArtSpeedTracker {
    /** Share of each 0.05 s tick taken back: plays at 75 %. */
    static final float SLOW = 0.25f * 0.05f;
    /**
     * Sentinel compared by identity, so it can never equal a registry name.
     */
    private static final Object PENDING = new Object();
    /** PENDING until the art's animation starts, then that animation's registry name. */
    private static final Map<LivingEntity, Object> SLOWED = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    private ArtSpeedTracker() {}

    public static void expectArt(LivingEntity entity, String skillId, boolean onForeignWeapon) {
        // A native art clears any stale entry, so it plays at full speed.
        if (onForeignWeapon) SLOWED.put(entity, PENDING);
        else SLOWED.remove(entity);
    }

    public static void cancel(LivingEntity entity) {
        SLOWED.remove(entity);
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity e = event.getEntity();
        Object want = SLOWED.get(e);
        if (want == null) return;
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(e, LivingEntityPatch.class);
        AnimationPlayer p = patch == null ? null : patch.getAnimator().getPlayerFor(null);
        Object now = p == null || p.isEnd() || p.getAnimation() == null ? null : p.getAnimation().registryName();
        // The first tick that finds an animation playing binds the entry to that animation's
        // registry name.
        if (want == PENDING && now != null) SLOWED.put(e, want = now);
        // Slowing ends when nothing plays or another animation has taken over. A PENDING entry is
        // also dropped if nothing plays yet, so the art must already be running on the next tick.
        if (now == null || !now.equals(want)) {
            SLOWED.remove(e);
            return;
        }
        // Clamped at 0 so a clip that has just started never gets negative elapsed time.
        p.setElapsedTime(Math.max(0f, p.getElapsedTime() - SLOW));
    }
}
