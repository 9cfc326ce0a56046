package com.bk.arts.vfx.effect;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.DynamicAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

/**
 * Damage scaling for weapon arts by element.
 *
 * <p>A hit from an infused art - one cast with an element from the caster's weapon -
 * keeps only the steel share of its damage, since the element's own effect carries
 * the rest. A plain weapon-art hit from a caster without an element gains a bonus.
 */
@Mod.EventBusSubscriber(modid = "bks_weapon_arts")
public final class InfusedArts {

    private InfusedArts() {}

    /** Share of its damage an infused art's hit keeps. */
    public static final float STEEL_SHARE = 0.5f;
    /** Gain applied to a spell's damage; beams use {@link #BEAM_GAIN}. */
    public static final float SPELL_GAIN = 1.5f;
    public static final float BEAM_GAIN = 2.0f;
    public static final double STEEL_POISE = 0.7;
    /** Gain applied to a plain weapon-art hit. */
    public static final float PLAIN_GAIN = 1.2f;

    private static final int WINDOW_TICKS = 50;
    private static final Map<UUID, Long> WINDOW =
            new ConcurrentHashMap<>();

    /**
     * An art has fired: for a short window the caster's hits count as infused.
     */
    public static void mark(LivingEntity caster) {
        if (caster == null || caster.m_9236_().m_5776_()) return;
        WINDOW.put(caster.m_20148_(), caster.m_9236_().m_46467_() + WINDOW_TICKS);
    }

    /**
     * Whether a hit comes from an infused art: the caster holds an element, and the
     * hit's animation is one of this mod's or the caster's window is still open.
     */
    public static boolean infused(LivingEntity attacker,
                                  DynamicAnimation animation) {
        if (attacker == null || Element.of(attacker) == Element.NONE) return false;
        if (animation != null) {
            ResourceLocation id = animation.getRegistryName();
            if (id != null && "bks_weapon_arts".equals(id.m_135827_())) return true;
        }
        Long until = WINDOW.get(attacker.m_20148_());
        return until != null && attacker.m_9236_().m_46467_() <= until;
    }

    /**
     * A plain weapon-art hit from a caster without an element: one of this mod's
     * animations or a stance attack, but never a vacuum or vortex cast.
     */
    public static boolean plainSkill(LivingEntity attacker,
                                     DynamicAnimation animation) {
        if (attacker == null || animation == null || Element.of(attacker) != Element.NONE) return false;
        ResourceLocation id = animation.getRegistryName();
        if (id == null) return false;
        String path = id.m_135815_();
        if (path.contains("vacuum") || path.contains("vortex")) return false;
        return "bks_weapon_arts".equals(id.m_135827_()) || path.contains("stance_attack");
    }

    /** The damage a spell deals from the given damage; a beam gains the most. */
    public static float spellShare(float damage, Morphs.Type type) {
        return damage * (type == Morphs.Type.BEAM ? BEAM_GAIN : SPELL_GAIN);
    }

    /** Poise multiplier for a hit: reduced for infused arts, identity otherwise. */
    public static double steelPoise(LivingEntity attacker,
                                    DynamicAnimation animation) {
        return infused(attacker, animation) ? STEEL_POISE : 1.0;
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onHurt(LivingHurtEvent event) {
        if (!(event.getSource() instanceof EpicFightDamageSource source)) return;
        if (!(source.m_7639_() instanceof LivingEntity attacker)) return;
        AnimationManager.AnimationAccessor<? extends StaticAnimation> accessor = source.getAnimation();
        DynamicAnimation animation = accessor == null ? null : accessor.get();
        if (infused(attacker, animation)) {
            event.setAmount(event.getAmount() * STEEL_SHARE);
        } else if (plainSkill(attacker, animation)) {
            event.setAmount(event.getAmount() * PLAIN_GAIN);
        }
    }
}
