package com.bk.arts.vfx;

import com.bk.arts.BKWeaponArts;
import com.bk.arts.art.ArtAnimations;
import com.bk.arts.art.WeaponArts;
import com.bk.arts.vfx.effect.AimLock;
import com.bk.arts.vfx.effect.ArtOrigin;
import com.bk.arts.vfx.effect.Element;
import com.bk.arts.vfx.effect.ElementalArts;
import com.bk.arts.vfx.effect.Morphs;

import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.AnimationPlayer;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.types.BasicAttackAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

/**
 * Runs on the server tick. It fires the slash of a stance cut once per play of its clip, when the
 * clip's elapsed time reaches fireAt and the held weapon art matches the cut's bound art.
 */
public final class StanceArtFiring {

    /** One stance cut: its clip, the art it is bound to, and when and where its slash is cast. */
        private record Swing(AnimationManager.AnimationAccessor<? extends StaticAnimation> clip,
                         String magicArt,
                         String effect, float power, float fireAt,
                         float yawDeg, float pitchDeg, double originDrop, double originForward) {}
    /**
     * Filled lazily by table(). It stays null until KATANA_STANCE_ATTACK2 is loaded.
     */
    private static Swing[] table;

    /** The magic art each stance cut is bound to. */
    private static final String GS_MAGIC = "stance_moonlight";
    private static final String KATANA_MAGIC = "katana_stance_magic";

    /** Exact art match: the stamp equals the magic key with or without the namespace. */
    private static boolean isArt(String stamped, String bareId) {
        if (stamped == null) return false;
        return stamped.equals(bareId) || stamped.equals("bks_weapon_arts:" + bareId);
    }

    /** Clip each entity last fired / aimed for, so a cut never fires or aims twice per play. */
    private static final WeakHashMap<LivingEntity, Object> FIRED = new WeakHashMap<>();
    private static final WeakHashMap<LivingEntity, Object> AIMED = new WeakHashMap<>();
    /** Clip a stance cut was forced to play for as a magic cast; cleared when nothing is playing. */
    private static final WeakHashMap<LivingEntity, Object> SPELL_PASS = new WeakHashMap<>();

    /**
     * While the last katana clip is null this returns null and caches nothing, so a later tick
     * retries. Only that one clip is checked before all six rows are captured.
     */
    private static Swing[] table() {
        if (table != null) return table;
        if (ArtAnimations.KATANA_STANCE_ATTACK2 == null) return null;
        // The STANCE_ATTACK1 and GS_STANCE_ATTACK1 rows carry equal values, as do the two
        // greatsword ATTACK2 rows. The katana rows fire earlier, at 0.15 and 0.3 instead of 0.55.
        table = new Swing[] {
                new Swing(ArtAnimations.STANCE_ATTACK1, GS_MAGIC, "MOONVEIL", 1.0f, 0.55f, 70f, 0f, 0.2, 1.80),
                new Swing(ArtAnimations.STANCE_ATTACK2, GS_MAGIC, "MOONVEIL", 1.0f, 0.55f, 150f, -60f, -0.75, 1.05),
                new Swing(ArtAnimations.GS_STANCE_ATTACK1, GS_MAGIC, "MOONVEIL", 1.0f, 0.55f, 70f, 0f, 0.2, 1.80),
                new Swing(ArtAnimations.GS_STANCE_ATTACK2, GS_MAGIC, "MOONVEIL", 1.0f, 0.55f, 150f, -60f, -0.75, 1.05),
                new Swing(ArtAnimations.KATANA_STANCE_ATTACK1, KATANA_MAGIC, "MOONVEIL", 1.0f, 0.15f, 80f, 0f, 0.0, 1.80),
                new Swing(ArtAnimations.KATANA_STANCE_ATTACK2, KATANA_MAGIC, "MOONVEIL", 1.0f, 0.3f, -15f, 0f, 0.0, 1.80),
        };
        return table;
    }

    private StanceArtFiring() {}

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        // Only players on a server-side level get past this check.
        if (living.m_9236_().f_46443_ || !(living instanceof Player player)) return;
        // Lazy: the clips may not be loaded yet.
        Swing[] swings = table();
        if (swings == null) return;

        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(living, LivingEntityPatch.class);
        // With no patch, only FIRED and AIMED are cleared. REPORTED and SPELL_PASS keep their
        // entries.
        if (patch == null) {
            FIRED.remove(living);
            AIMED.remove(living);
            return;
        }
        Animator animator = patch.getAnimator();

        // The first playing clip wins. Every path past the match returns, so the per-entity marks
        // are cleared only when no table clip is playing at all.
        for (Swing swing : swings) {
            AnimationPlayer p = playing(animator, swing.clip());
            if (p == null) continue;
            Skill art = WeaponArts.art((PlayerPatch<?>) patch, player.m_21205_());
            String heldArt = art == null ? null : art.getRegistryName().toString();

            // Debug line once per clip: which stance clip is playing and whether the held art matches its art.
            if (BKWeaponArts.LOGGER.isDebugEnabled()
                && !swing.clip().equals(REPORTED.get(living))) {
                REPORTED.put(living, swing.clip());
                BKWeaponArts.LOGGER.debug("[stance] {} playing, weapon art={}, wants={} -> {}",
                        swing.clip().registryName(), heldArt, swing.magicArt(),
                        isArt(heldArt, swing.magicArt()) ? "will throw" : "NO THROW (art mismatch)");
            }

            // On an art mismatch the marks are left as they are. They clear once the clip stops.
            if (!isArt(heldArt, swing.magicArt())) return;
            float t = p.getElapsedTime();
            // Capture the aim once per clip, when the fire point is reached.
            if (t >= swing.fireAt() && !swing.clip().equals(AIMED.get(living))) {
                AIMED.put(living, swing.clip());
                AimLock.capture(player);
            }
            if (t < swing.fireAt()) return;
            // Marks are keyed by clip. A different cut starting right after still fires, but the
            // same clip fires again only after a tick with nothing playing.
            if (swing.clip().equals(FIRED.get(living))) return; // already threw on this animation
            FIRED.put(living, swing.clip());
            fire(player, swing);
            return;
        }
        // nothing playing — next activation is a brand-new cast, so allow it to fire again
        FIRED.remove(living);
        AIMED.remove(living);
        REPORTED.remove(living);
        SPELL_PASS.remove(living);
    }

    /** Clip each entity was last reported for, so the diagnostic line fires once per swing. */
    private static final WeakHashMap<LivingEntity, Object> REPORTED = new WeakHashMap<>();

    /** Forces the second stance cut to play. {@code katana} picks the Katana or Greatsword clip;
     *  {@code magic} also marks the cast in SPELL_PASS. */
    public static void castStanceCut(ServerPlayerPatch serverPlayer,
                                     boolean katana, boolean magic) {
        if (serverPlayer == null) return;
        AnimationManager.AnimationAccessor<BasicAttackAnimation> clip = katana ? ArtAnimations.KATANA_STANCE_ATTACK2 : ArtAnimations.GS_STANCE_ATTACK2;
        if (clip == null) return;
        if (magic) SPELL_PASS.put(serverPlayer.getOriginal(), clip);
        serverPlayer.playAnimationSynchronized(clip, 0.0F);
    }

    /** The animation player, if exactly the given clip is what's playing right now.
     *
     *  A player with no animation, or one that has ended, never matches. Clips are compared by
     *  their registry name paths. */
    private static AnimationPlayer playing(Animator animator, AssetAccessor<?> clip) {
        AnimationPlayer p = animator.getPlayerFor(null);
        if (p == null || p.isEnd() || p.getAnimation() == null || clip == null) return null;
        ResourceLocation want = clip.registryName();
        ResourceLocation have = p.getAnimation().registryName();
        if (want == null || have == null) return null;
        // Only paths are compared, so clips with the same path in different namespaces count as
        // the same clip.
        return want.m_135815_().equals(have.m_135815_()) ? p : null;
    }

    private static void fire(Player player, Swing swing) {
        // Only a ServerLevel can cast. Any clip that is neither a katana clip nor a second stance
        // cut maps to GS_STANCE_1.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        // Move type of this cut, passed to the elemental cast.
        Morphs.Skill sk = swing.clip() == ArtAnimations.KATANA_STANCE_ATTACK1 ? Morphs.Skill.KATANA_STANCE_1
                : swing.clip() == ArtAnimations.KATANA_STANCE_ATTACK2 ? Morphs.Skill.KATANA_STANCE_2
                : swing.clip() != ArtAnimations.STANCE_ATTACK2 && swing.clip() != ArtAnimations.GS_STANCE_ATTACK2
                ? Morphs.Skill.GS_STANCE_1 : Morphs.Skill.GS_STANCE_2;
        // Element-morph stance cuts fire the elemental slash; nothing is cast without an element.
        Element elem = Element.of(player);
        if (elem != Element.NONE) {
            // Damage is the attribute value times the row's power. For example, 8.0 × 1.0 = 8.0.
            float dmg = (float) (player.m_21133_(Attributes.f_22281_) * swing.power());
            Vec3 aim = ArtOrigin.ground(player);
            ElementalArts.slashLook(player, elem, 24);
            // Origin the wave on the held blade.
            ArtOrigin.castFrom(ArtOrigin.blade(player, swing.originForward(), swing.originDrop()), swing.pitchDeg(), () -> ElementalArts.cast(level, player, aim, dmg, sk, swing.yawDeg()));
        }
    }
}
