/*
 * Handles each living drop event: when a player kills an Enemy, one random draw against the
 * configured chance decides whether a scroll joins the drops, and a second draw picks the art. The
 * pool is rebuilt from PortableArts ids on every qualifying death, so exclusions are read at that
 * moment.
 */
package com.bk.arts.scroll;

import com.bk.arts.config.ArtConfig;
import com.bk.arts.config.SkillCostConfig;
import com.bk.arts.portable.PortableArts;
import com.bk.arts.registry.ArtItems;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Monsters killed by a player may drop a scroll of a random art. */
public final class ArtLoot {
    private ArtLoot() {}

    @SubscribeEvent
    public static void onDrops(LivingDropsEvent event) {
        LivingEntity dead = event.getEntity();
        if (!(dead instanceof Enemy) || !(event.getSource().m_7639_() instanceof Player)) return;
        RandomSource random = dead.m_9236_().m_213780_();
        // The drop happens only when the draw falls below ArtConfig.scrollDropChance().
        if (random.m_188501_() >= ArtConfig.scrollDropChance()) return;
        List<String> arts = PortableArts.ids().stream()
                .filter(id -> !SkillCostConfig.isExcluded(id) && !ArtCatalogue.isClearScroll(id)).toList();
        // With every art excluded no scroll drops, and the bound passed to the pick below stays
        // above zero.
        if (arts.isEmpty()) return;
        String art = arts.get(random.m_188503_(arts.size()));
        event.getDrops().add(new ItemEntity(dead.m_9236_(), dead.m_20185_(), dead.m_20186_(), dead.m_20189_(),
                ArtScrollItem.of(ArtItems.ART_SCROLL.get(), art)));
    }
}
