/*
 * Turns Epic Fight skill costs into mana costs, and makes basic attacks made in a stance cost mana
 * and stamina. When a player joins a level, two listeners are registered on their patch.
 * onBasicAttack gates swings, and onSkillConsume either cancels an event, zeroes its cost or
 * replaces the cost with a mana price. On the server, mana and stamina are deducted, and the
 * LAST_PAID map stops one skill from being charged twice in a game tick. The logical client only
 * compares the price against displayed mana to predict whether the skill is allowed.
 */
package com.bk.arts.mana;

import com.bk.arts.art.ArtSpeedTracker;
import com.bk.arts.art.StanceTracker;
import com.bk.arts.art.WeaponArts;
import com.bk.arts.config.SkillCostConfig;
import com.bk.arts.scroll.ArtCatalogue;
import com.bk.arts.scroll.NativeArtAssignments;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillCategories;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener;
import yesman.epicfight.world.entity.eventlistener.SkillConsumeEvent;

/** Prices skill activations in mana (and optional stamina) and gates basic attacks while in a stance. */
public final class SkillManaHandler {
    private SkillManaHandler() {}

    /**
     * A fixed ID lets the join handler remove an earlier registration before adding one, so each
     * listener is kept only once per patch even when the player joins a level again.
     */
    private static final UUID LISTENER_ID =
            UUID.fromString("a1b2c3d4-0009-4000-8000-000000000009");

    /**
     * Any entity that is not a player, or has no patch or listener container, is ignored. Both
     * listeners follow the same remove-then-add pattern.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        PlayerPatch<?> patch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        if (patch == null) return;
        PlayerEventListener listeners = patch.getEventListener();
        if (listeners == null) return;
        listeners.removeListener(PlayerEventListener.EventType.SKILL_CONSUME_EVENT, LISTENER_ID);
        listeners.addEventListener(PlayerEventListener.EventType.SKILL_CONSUME_EVENT, LISTENER_ID,
                SkillManaHandler::onSkillConsume);
        listeners.removeListener(PlayerEventListener.EventType.BASIC_ATTACK_EVENT, SWING_BLOCK_ID);
        listeners.addEventListener(PlayerEventListener.EventType.BASIC_ATTACK_EVENT, SWING_BLOCK_ID,
                SkillManaHandler::onBasicAttack);
    }

    private static final UUID SWING_BLOCK_ID =
            UUID.fromString("a1b2c3d4-0009-4000-8000-00000000000a");

    /**
     * The order of checks matters. A moon weapon held in a stance is canceled first, then any
     * entry lock, exit lock or exit settling cancels the swing. Only after that is an in-stance
     * swing charged.
     */
    private static void onBasicAttack(yesman.epicfight.world.entity.eventlistener.BasicAttackEvent event) {
        if (event.getPlayerPatch() == null) return;
        ServerPlayer player = event.getPlayerPatch().getOriginal();
        if (player == null) return;
        if (StanceTracker.isInStance(player)
                && WeaponArts.isMoonWeapon(player.m_21205_())) {
            event.setCanceled(true);
            return;
        }
        if (StanceTracker.entryLocked(player) || StanceTracker.exitLocked(player)
                || StanceTracker.exitSettling(player)) {
            event.setCanceled(true);
            return;
        }
        // Outside a stance, or when m_7500_() is true, the swing goes ahead with no charge here.
        if (player.m_7500_() || !StanceTracker.isInStance(player)) return;
        ServerPlayerPatch patch = event.getPlayerPatch();
        // The stamina is checked before mana is drawn, but subtracted after. A mana refusal
        // therefore leaves stamina untouched, and the subtraction is clamped at zero.
        float cost = patch.getModifiedStaminaConsume(2.0F);
        if (!patch.hasStamina(cost)) {
            event.setCanceled(true);
            return;
        }
        if (!ManaPools.tryConsume(player, 10.0F)) {
            player.m_5661_(
                    net.minecraft.network.chat.Component.m_237113_("Not enough mana."), true);
            event.setCanceled(true);
            return;
        }
        patch.resetActionTick();
        patch.setStamina(Math.max(0.0F, patch.getStamina() - cost));
    }

    private static void onSkillConsume(SkillConsumeEvent event) {
        Skill skill = event.getSkill();
        Skill.Resource resource = event.getResourceType();
        if (skill == null || resource == null) return;
        Player player = event.getPlayerPatch() == null
                ? null : event.getPlayerPatch().getOriginal();
        if (player != null) {
            String name = String.valueOf(skill.getRegistryName());
            // The check matches by suffix, so basic_attack and air_attack from any namespace count
            // as swings.
            boolean swingBasic = name.endsWith(":basic_attack") || name.endsWith(":air_attack");
            if (swingBasic && (StanceTracker.entryLocked(player)
                    || StanceTracker.exitLocked(player)
                    || StanceTracker.exitSettling(player))) {
                event.setCanceled(true);
                return;
            }
            if (swingBasic && StanceTracker.isInStance(player)
                    && WeaponArts.isMoonWeapon(player.m_21205_())) {
                event.setCanceled(true);
                return;
            }
            // A swing in a stance is already paid for in onBasicAttack, so its own cost is zeroed
            // here and pricing is skipped.
            if (swingBasic && StanceTracker.isInStance(player)) {
                event.setAmount(0.0F);
                return;
            }
        }
        boolean weaponArt = skill.getCategory() == SkillCategories.WEAPON_INNATE;
        // The mark and the art-speed expectation are set before pricing, and refuse() undoes both
        // if the skill cannot be paid.
        if (event.getPlayerPatch() != null && ArtCatalogue.isWeaponArt(skill)) {
            SkillSignal.mark(event.getPlayerPatch().getOriginal());
        }
        if (weaponArt && event.getPlayerPatch() != null) {
            ArtSpeedTracker.expectArt(event.getPlayerPatch().getOriginal(),
                    String.valueOf(skill.getRegistryName()), onForeignWeapon(skill, event.getPlayerPatch()));
        }
        // An own move costs a flat ownMoveCost and is never treated as charged.
        boolean ownMove = weaponArt && ArtCatalogue.isWeaponsOwnMove(skill)
                && SkillCostConfig.convertsWeaponsOwnMoves();
        boolean oursToPrice = skill.getRegistryName() != null
                && "bks_weapon_arts".equals(skill.getRegistryName().m_135827_());
        // A skill is priced only if it is in the bks_weapon_arts namespace, is an own move, or
        // uses a currency configured for conversion. IDs on the deny list keep their normal cost.
        if (!oursToPrice && !ownMove && !SkillCostConfig.convertsCurrency(resource.name())) return;
        String id = String.valueOf(skill.getRegistryName());
        if (SkillCostConfig.isDenied(id)) return;
        PlayerPatch<?> patch = event.getPlayerPatch();
        if (patch == null) return;

        // A skill is charged when its own resource already covers the amount. For example, a price
        // of 40 with chargedDiscount 0.25 becomes 30. A charged skill is never settled or refused,
        // so its original cost still applies.
        boolean charged = !ownMove && hasOwnResource(patch, skill, resource, event.getAmount());
        float mana = ownMove
                ? SkillCostConfig.ownMoveCost()
                : SkillCostConfig.costOf(id, event.getAmount(),
                        cooldownSeconds(patch, skill, resource, event.getAmount()));
        if (charged) mana *= 1.0F - SkillCostConfig.chargedDiscount();
        float stamina = SkillCostConfig.staminaCost();
        // Stamina is checked before every branch, so a player short of stamina is refused even
        // when the skill is charged or free in mana.
        if (stamina > 0.0F && !patch.hasStamina(stamina)) {
            refuse(event);
            return;
        }
        // A price of zero still spends stamina on the server, once per skill ID per tick.
        if (mana <= 0.0F) {
            if (patch.getOriginal() instanceof ServerPlayer sp
                    && !alreadyPaidThisTick(sp, id)) {
                spendStamina(patch, skill, stamina);
                markPaid(sp, id);
            }
            if (!charged) settle(event);
            return;
        }
        // The client deducts nothing. It only predicts the outcome from the displayed mana, and
        // the server takes the real charge.
        if (patch.isLogicalClient()) {
            if (clientMana() < mana) {
                if (!charged) refuse(event);
            } else if (!charged) {
                settle(event);
            }
            return;
        }
        if (patch.getOriginal() instanceof ServerPlayer sp) {
            // A repeated event for the same skill in the same tick is settled without a second
            // charge.
            if (alreadyPaidThisTick(sp, id)) {
                settle(event);
                return;
            }
            // If mana is short, a charged skill still runs on its own resource, while an uncharged
            // one is canceled.
            if (!ManaPools.tryConsume(sp, mana)) {
                if (!charged) refuse(event);
                return;
            }
            spendStamina(patch, skill, stamina);
            markPaid(sp, id);
            if (!charged) settle(event);
        }
    }

    /**
     * Stamina is taken only on a server patch, through the stamina consumer of the skill's
     * container. An amount of zero or less, or a missing container, does nothing.
     */
    private static void spendStamina(PlayerPatch<?> patch, Skill skill, float amount) {
        if (amount <= 0.0F || !(patch instanceof ServerPlayerPatch sp)) return;
        patch.getSkillContainerFor(skill).ifPresent(container ->
                Skill.Resource.STAMINA.consumer.consume(container, sp, amount));
    }

    /**
     * Returns true only when the skill has native classes and the held item's category,
     * upper-cased, is not among them. Without a category or native classes, it returns false.
     */
    private static boolean onForeignWeapon(Skill skill, PlayerPatch<?> patch) {
        if (skill.getRegistryName() == null) return false;
        java.util.Set<String> nativeClasses = NativeArtAssignments.classesFor(skill.getRegistryName().toString());
        if (nativeClasses.isEmpty()) return false;
        yesman.epicfight.world.capabilities.item.WeaponCategory category =
                ArtCatalogue.categoryOf(patch.getOriginal().m_21205_());
        return category != null
                && !nativeClasses.contains(category.toString().toUpperCase(Locale.ROOT));
    }

    /**
     * Computes the seconds needed to refill the container from empty, multiplied by the charge
     * count with a minimum of one. For example, a cap of 20 at 2 per second with 3 charges gives
     * 30. It returns 0 for non-COOLDOWN resources, rates or caps that are not positive, a missing
     * container, or any RuntimeException.
     */
    private static float cooldownSeconds(PlayerPatch<?> patch, Skill skill,
                                         Skill.Resource resource, float charges) {
        if (!"COOLDOWN".equals(resource.name())) return 0.0F;
        try {
            return patch.getSkillContainerFor(skill).map(container -> {
                float perSecond = skill.getCooldownRegenPerSecond(patch);
                float cap = container.getMaxResource();
                if (perSecond <= 0.0F || cap <= 0.0F) return 0.0F;
                return (cap / perSecond) * Math.max(1.0F, charges);
            }).orElse(0.0F);
        } catch (RuntimeException e) {
            return 0.0F;
        }
    }

    /**
     * Asks the resource's own predicate whether the container could pay the amount. A missing
     * container counts as unable to pay.
     */
    private static boolean hasOwnResource(PlayerPatch<?> patch, Skill skill,
                                          Skill.Resource resource, float amount) {
        return patch.getSkillContainerFor(skill)
                .map(container -> resource.predicate.canExecute(container, patch, amount))
                .orElse(false);
    }

    private record Payment(String skillId, long tick) {}

    /**
     * The map holds only the last payment for each player, so paying for another skill overwrites
     * the entry. Weak keys let entries for discarded players be collected.
     */
    private static final java.util.Map<ServerPlayer, Payment> LAST_PAID =
            new java.util.WeakHashMap<>();

    private static boolean alreadyPaidThisTick(ServerPlayer player, String skillId) {
        Payment payment = LAST_PAID.get(player);
        return payment != null && payment.tick() == player.m_9236_().m_46467_()
                && payment.skillId().equals(skillId);
    }

    private static void markPaid(ServerPlayer player, String skillId) {
        LAST_PAID.put(player, new Payment(skillId, player.m_9236_().m_46467_()));
    }

    /**
     * Besides canceling the event, this rolls back the art-speed expectation and skill signal set
     * earlier in onSkillConsume.
     */
    private static void refuse(SkillConsumeEvent event) {
        event.setCanceled(true);
        if (event.getPlayerPatch() != null) {
            ArtSpeedTracker.cancel(event.getPlayerPatch().getOriginal());
            SkillSignal.clear(event.getPlayerPatch().getOriginal());
        }
    }

    /**
     * Once mana has covered the skill, the event is left with resource NONE and amount zero, so it
     * carries no native cost.
     */
    private static void settle(SkillConsumeEvent event) {
        event.setResourceType(Skill.Resource.NONE);
        event.setAmount(0.0F);
    }

    private static float clientMana() {
        return ClientManaAccess.read();
    }

    private static final class ClientManaAccess {
        static float read() {
            return com.bk.arts.client.ClientManaData.display();
        }
    }
}
