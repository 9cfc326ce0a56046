package com.bk.arts.mana;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.vfx.effect.InfusedArts;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A pending "an art fired" signal per server entity; one a refusal did not clear by the
 * player's tick end opens the infused window.
 */
@Mod.EventBusSubscriber(modid = BKWeaponArts.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class SkillSignal {
    private SkillSignal() {}

    private static final Set<UUID> PENDING = ConcurrentHashMap.newKeySet();

    public static void mark(LivingEntity entity) {
        if (!entity.m_9236_().m_5776_()) PENDING.add(entity.m_20148_());
    }

    public static void clear(LivingEntity entity) {
        if (!entity.m_9236_().m_5776_()) PENDING.remove(entity.m_20148_());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()
                && PENDING.remove(event.player.m_20148_())) {
            InfusedArts.mark(event.player);
        }
    }
}
