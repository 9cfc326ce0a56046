package com.bk.arts.client;

import com.bk.arts.art.WeaponSkillAnimations;
import com.bk.arts.portable.BkWeaponSkills;
import com.bk.arts.registry.ArtItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * Client wiring for the Phase Piercer's spectral blade: a per-player size stage rebuilt
 * each client tick, the sized overlay item for that stage, and the item property the
 * spectral model keys off.
 */
@Mod.EventBusSubscriber(modid = "bks_weapon_arts", value = Dist.CLIENT)
public final class PiercerBlade {

    /** The spectral blade's size stage (0 to 3), read by the spectral model's overrides. */
    public static final ResourceLocation BLADE_SIZE =
            new ResourceLocation("bks_weapon_arts", "blade_size");

    /** Per-player size stage, rebuilt each client tick. Reassigned, never cleared. */
    private static Map<Integer, Integer> stages = new HashMap<>();
    /** Consecutive ticks each player has spent in the charge hold; entries for players
     *  no longer charging or striking are dropped each tick. */
    private static final Map<Integer, Integer> HELD = new HashMap<>();

    private PiercerBlade() { }

    /** The overlay item for an entity at its current size stage, or an empty stack. */
    public static ItemStack spectralFor(LivingEntityPatch<?> entitypatch) {
        if (entitypatch == null || entitypatch.getOriginal() == null) {
            return ItemStack.f_41583_;
        }

        // Keyed by entity id; no entry means the player had no charge or strike stage on the last
        // tick.
        Integer size = stages.get(entitypatch.getOriginal().m_19879_());
        return size == null ? ItemStack.f_41583_ : stack(size);
    }

    // One shared stack per size stage, built on first use.
    private static final ItemStack[] STACKS = new ItemStack[4];

    private static ItemStack stack(int size) {
        // Out-of-range stages are clamped, e.g. 5 gives 3 and -1 gives 0. The returned stack is
        // shared by every caller, so changing it changes every later overlay.
        int clamped = Math.max(0, Math.min(3, size));
        if (STACKS[clamped] == null) {
            ItemStack stack = new ItemStack(ArtItems.SPECTRAL_GREATSWORD.get());
            stack.m_41784_().m_128405_("Size", clamped);
            STACKS[clamped] = stack;
        }
        return STACKS[clamped];
    }

    /** The blade-size property the spectral model's override table keys off. */
    public static void registerProperties() {
        // A stack without a tag reads as stage 0.
        ItemPropertyFunction size = (stack, level, entity, seed) ->
                stack.m_41782_() ? stack.m_41783_().m_128451_("Size") : 0.0f;
        ItemProperties.register(ArtItems.SPECTRAL_GREATSWORD.get(), BLADE_SIZE, size);
    }

    /** Rebuild the per-player size stages once a tick from each player's playing animation. */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, on the END phase only.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        var mc = Minecraft.m_91087_();
        // With no level loaded, both maps are emptied so stages and hold counts don't carry into
        // the next world.
        if (mc.f_91073_ == null) {
            if (!stages.isEmpty() || !HELD.isEmpty()) {
                stages = new HashMap<>();
                HELD.clear();
            }

            return;
        }

        // Built fresh each tick, so players with no stage this tick simply drop out when it is
        // swapped in.
        Map<Integer, Integer> next = new HashMap<>();
        for (var player : mc.f_91073_.m_6907_()) {
            LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(player, LivingEntityPatch.class);
            if (patch == null) {
                continue;
            }

            var animator = patch.getAnimator();
            var base = animator.getPlayerFor(null);
            if (base == null || base.isEnd()) {
                continue;
            }

            // The charge hold grows with how long it has been held; a strike reports its
            // own stage; anything else has no blade.
            AssetAccessor<?> playing = base.getRealAnimation();
            int id = player.m_19879_();
            if (playing != null && playing.equals(WeaponSkillAnimations.PIERCER_CHARGE)) {
                // Counts consecutive ticks in the hold, starting at 1 on the first tick.
                int held = HELD.merge(id, 1, Integer::sum);
                next.put(id, BkWeaponSkills.piercerStage(held));
            } else {
                // A negative stage means the playing animation is no Piercer strike, and so there
                // is no blade.
                int attack = WeaponSkillAnimations.piercerStageOf(playing);
                if (attack >= 0) {
                    next.put(id, attack);
                }
            }
        }

        // Forget hold counts for players no longer charging or striking.
        HELD.keySet().retainAll(next.keySet());
        // Swapped in whole, replacing last tick's map.
        stages = next;
    }

}
