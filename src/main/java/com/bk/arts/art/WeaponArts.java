package com.bk.arts.art;

import com.bk.arts.portable.BkWeaponSkills;
import com.bk.arts.scroll.ArtCatalogue;
import com.bk.arts.scroll.ArtStamp;
import com.bk.arts.vfx.StanceArtFiring;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.AnimationPlayer;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

/** Server side of the art key: fires the held weapon's art, stance cuts and the Phase Piercer release. */
public final class WeaponArts {
    /**
     * Matched against the skill's registry name as text; these arts go through stance() instead of
     * the art slot.
     */
    private static final Set<String> STANCES = Set.of("bks_weapon_arts:stance_moonlight", "bks_weapon_arts:katana_stance_magic");
    /** Game time of each player's last fired art (the Piercer's charge start). */
    private static final Map<UUID, Long> FIRED_AT = new HashMap<>();
    /** Players whose first stance cut is done. */
    private static final Set<UUID> CUT = new HashSet<>();
    /** Players whose art key is up, as its last message said. */
    private static final Set<UUID> UP = new HashSet<>();

    private WeaponArts() {}

    /** An art key message: notes whether the key is up, then handles the input. */
    public static void key(ServerPlayer player, ArtInput input, int dirs) {
        // Recorded before input() so that a buffered press replayed later can see the key is
        // already up.
        if (input == ArtInput.RELEASE) UP.add(player.m_20148_());
        else UP.remove(player.m_20148_());
        input(player, input, dirs);
    }

    public static void input(ServerPlayer player, ArtInput input, int dirs) {
        ServerPlayerPatch patch = EpicFightCapabilities.getEntityPatch(player, ServerPlayerPatch.class);
        if (patch == null) return;
        UUID id = player.m_20148_();
        long now = player.m_284548_().m_46467_();
        // While the Piercer charges, only RELEASE counts and picks the strike stage from ticks
        // held; a PRESS is swallowed.
        if (playing(patch, WeaponSkillAnimations.PIERCER_CHARGE)) {
            if (input == ArtInput.RELEASE) {
                // For example, a charge fired at game time 1000 and released at 1035 is held 35
                // ticks. With no recorded fire time, it counts as 0.
                int held = (int) (now - FIRED_AT.getOrDefault(id, now));
                patch.playAnimationSynchronized(WeaponSkillAnimations.piercerAttack(BkWeaponSkills.piercerStage(held)), 0f);
            }
            return;
        }
        // A release with no charge running does nothing.
        if (input == ArtInput.RELEASE) return;
        // A blocked press is held for replay. Inside a stance it gets the follow-up window instead
        // of the normal one.
        if (!patch.getEntityState().canUseSkill() || StanceTracker.entryLocked(player) || StanceTracker.exitLocked(player)) {
            ArtInputBuffer.hold(player, input, dirs, StanceTracker.isInStance(player)
                    ? ArtInputBuffer.FOLLOW_UP_WINDOW_TICKS : ArtInputBuffer.WINDOW_TICKS);
            return;
        }
        // This press fires now, so any held press is dropped and not replayed as well.
        ArtInputBuffer.clearPress(player);
        ItemStack stack = player.m_21205_();
        Skill art = art(patch, stack);
        if (art == null) return;
        if (isStance(art)) {
            stance(patch, player, stack);
            return;
        }
        SkillContainer container = patch.getSkill(ArtSkillSlot.ART);
        container.setSkill(art);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeInt(dirs);
        // The charge start is recorded only when execution succeeds.
        if (container.requestExecute(patch, buf)) FIRED_AT.put(id, now);
        // a replayed press whose key is already up: a Piercer charge strikes at once
        if (UP.contains(id)) input(player, ArtInput.RELEASE, dirs);
    }

    /** First press in the stance plays the opening cut, the next the finisher, which leaves the stance. */
    private static void stance(ServerPlayerPatch patch, ServerPlayer player, ItemStack stack) {
        UUID id = player.m_20148_();
        // Outside the stance, a press only enters it and resets the cut count.
        if (!StanceTracker.isInStance(player)) {
            CUT.remove(id);
            StanceTracker.enter(player);
            return;
        }
        WeaponCategory cat = EpicFightCapabilities.getItemStackCapability(stack).getWeaponCategory();
        boolean gs = cat == WeaponCategories.GREATSWORD;
        boolean katana = cat == WeaponCategories.UCHIGATANA || cat == WeaponCategories.TACHI;
        // add returns true only while the opening cut has not yet been played.
        if (CUT.add(id)) {
            patch.playAnimationSynchronized(gs ? ArtAnimations.GS_STANCE_ATTACK1
                    : katana ? ArtAnimations.KATANA_STANCE_ATTACK1 : ArtAnimations.STANCE_ATTACK1, 0f);
            return;
        }
        CUT.remove(id);
        // Greatsword and katana finishers go through StanceArtFiring; other classes play
        // STANCE_ATTACK2.
        if (gs || katana) StanceArtFiring.castStanceCut(patch, katana, true);
        else patch.playAnimationSynchronized(ArtAnimations.STANCE_ATTACK2, 0f);
        StanceTracker.leave(player);
    }

    /** The held weapon's art: its stamp, else its native innate skill. */
    public static Skill art(PlayerPatch<?> patch, ItemStack stack) {
        String stamp = ArtStamp.get(stack);
        // A stamp takes precedence over the weapon's own innate skill.
        return stamp != null ? ArtCatalogue.skill(stamp)
                : EpicFightCapabilities.getItemStackCapability(stack).getInnateSkill(patch, stack);
    }

    static boolean isStance(Skill skill) {
        // String.valueOf turns a null registry name into "null", which matches neither stance.
        return skill != null && STANCES.contains(String.valueOf(skill.getRegistryName()));
    }

    public static boolean isMoonWeapon(ItemStack stack) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // A prefix match, so every item id beginning with it counts.
        return key != null && key.toString().startsWith("er_animations:moonknight_greatsword");
    }

    /** The patch's animation player if {@code anim} is its current animation (ended or not). */
    public static AnimationPlayer current(LivingEntityPatch<?> patch, AnimationAccessor<?> anim) {
        AnimationPlayer p = patch == null || anim == null ? null : patch.getAnimator().getPlayerFor(null);
        // Compared by registry name, not by accessor identity.
        return p != null && p.getAnimation() != null && anim.registryName().equals(p.getAnimation().registryName()) ? p : null;
    }

    /** True while {@code anim} plays on the patch. */
    public static boolean playing(LivingEntityPatch<?> patch, AnimationAccessor<?> anim) {
        AnimationPlayer p = current(patch, anim);
        return p != null && !p.isEnd();
    }
}
