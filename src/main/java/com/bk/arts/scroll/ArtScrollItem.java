/*
 * Defines the art scroll item, a stack stamped with an art id that shows a coloured name and a
 * tooltip telling where the art comes from, which weapon classes it fits and what using it does.
 * New scrolls are stamped and then passed through the Iron's Spellbooks integration, and
 * isArtScroll also accepts that mod's own scroll item. On the server, sneak-using a scroll trades
 * one for experience, and each inventory tick empties a stack whose art the config excludes.
 */
package com.bk.arts.scroll;

import com.bk.arts.compat.irons.IronsArtIntegration;
import com.bk.arts.config.SkillCostConfig;
import com.bk.arts.portable.PortableArts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ArtScrollItem extends Item {


    public ArtScrollItem(Properties properties) {
        super(properties);
    }


    public static ItemStack of(Item scroll, String artId) {
        // The stamp holds ArtCatalogue's canonical form of artId rather than the raw argument, and
        // the stack returned by the integration is the result.
        ItemStack stamped = ArtStamp.stamped(new ItemStack(scroll), ArtCatalogue.canonical(artId));

        return IronsArtIntegration.asIronsScroll(stamped);
    }

    public static boolean isArtScroll(ItemStack stack) {
        // A null or empty stack is never a scroll.
        if (stack == null || stack.m_41619_()) return false;
        if (stack.m_41720_() instanceof ArtScrollItem) return true;

        // Iron's Spellbooks scrolls can carry an art stamp as well.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Only the registry key is checked here, with namespace "irons_spellbooks" and path
        // "scroll", not whether a stamp is present; the smithing recipe checks ArtStamp.has
        // separately.
        return id != null && "irons_spellbooks".equals(id.m_135827_()) && "scroll".equals(id.m_135815_());
    }


    @Override
    public Component m_7626_(ItemStack stack) {
        String id = ArtStamp.get(stack);
        // Unstamped scrolls keep the item's default name.
        if (id == null) return super.m_7626_(stack);

        return Component.m_237110_("item.bks_weapon_arts.art_scroll.named",
                        ArtCatalogue.displayName(id))
                .m_130940_(colourOf(id));
    }


    private static String prettyClass(String category) {
        // Lower-cases, turns underscores into spaces and upper-cases the first letter and any
        // letter after a space, so "GREAT_SWORD" becomes "great sword" and then "Great Sword".
        String lower = category.toLowerCase(Locale.ROOT).replace('_', ' ');
        StringBuilder out = new StringBuilder(lower.length());
        boolean startOfWord = true;
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            out.append(startOfWord ? Character.toUpperCase(c) : c);
            startOfWord = c == ' ';
        }
        return out.toString();
    }

    private static ChatFormatting colourOf(String id) {
        // floorMod keeps the index within the seven colours for any source index: 9 wraps to 2
        // (LIGHT_PURPLE), and -1 maps to 6 (WHITE) instead of throwing.
        return SOURCE_COLOURS[Math.floorMod((int) ArtSources.indexOf(id), SOURCE_COLOURS.length)];
    }

    private static final ChatFormatting[] SOURCE_COLOURS = new ChatFormatting[]{
            ChatFormatting.GOLD, ChatFormatting.GRAY, ChatFormatting.LIGHT_PURPLE, ChatFormatting.YELLOW,
            ChatFormatting.RED, ChatFormatting.BLUE, ChatFormatting.WHITE};

    // Sneak-using a scroll trades it in for experience when the config grants any.
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // A plain right-click passes without consuming anything.
        if (!player.m_6144_()) {
            return InteractionResultHolder.m_19098_(stack);
        }
        int xp = SkillCostConfig.scrollXp();
        // With a scroll xp of zero or less, sneak-use also passes and the scroll is kept.
        if (xp <= 0) return InteractionResultHolder.m_19098_(stack);

        // Only the server shrinks the stack and grants experience; the sided success result still
        // reports success on the client.
        if (!level.f_46443_) {
            stack.m_41774_(1);
            player.m_6756_(xp);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }


    @Override
    public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {
        if (level.f_46443_) return;
        String id = ArtStamp.get(stack);
        if (id != null && SkillCostConfig.isExcluded(id)) {
            // Shrinking by the full count empties the stack, so an excluded art's scroll
            // disappears from wherever it is held.
            stack.m_41774_(stack.m_41613_());
        }
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        String id = ArtStamp.get(stack);

        if (id == null) {
            tooltip.add(Component.m_237115_("tooltip.bks_weapon_arts.scroll_blank")
                    .m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }


        // A stamp that resolves to nothing shows the raw id in red and no further lines.
        if (!ArtCatalogue.resolves(id)) {
            tooltip.add(Component.m_237110_("tooltip.bks_weapon_arts.scroll_missing", id)
                    .m_130940_(ChatFormatting.RED));
            return;
        }

        String origin = PortableArts.originOf(id);

        // Only text before the first colon is shown, so an origin of "abc:def" gives "abc"; a
        // colon at index 0 or none at all adds no line.
        int colon = origin.indexOf(':');
        if (colon > 0) {
            tooltip.add(Component.m_237113_(origin.substring(0, colon)).m_130940_(colourOf(id)));
        }


        List<String> classes = ArtCatalogue.allowedClasses(id);
        if (!classes.isEmpty()) {
            List<String> pretty = new ArrayList<>();
            for (String category : classes) pretty.add(prettyClass(category));
            // Sorting happens after prettifying, so classes are ordered by their displayed text.
            Collections.sort(pretty);

            tooltip.add(Component.m_237110_("tooltip.bks_weapon_arts.scroll_fits",
                            String.join(", ", pretty))
                    .m_130940_(ChatFormatting.DARK_GRAY));
        }


        // A locked weapon move gets neither the use nor the kept line, matching the smithing
        // recipe's refusal of such scrolls.
        if (ArtCatalogue.isClearScroll(id)) {
            tooltip.add(Component.m_237115_("tooltip.bks_weapon_arts.scroll_clear")
                    .m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237115_("tooltip.bks_weapon_arts.scroll_kept")
                    .m_130940_(ChatFormatting.DARK_GRAY));
        } else if (ArtCatalogue.isLockedOwnMove(ArtCatalogue.skill(id))) {

            tooltip.add(Component.m_237115_("tooltip.bks_weapon_arts.scroll_bound")
                    .m_130940_(ChatFormatting.GOLD));
        } else {
            tooltip.add(Component.m_237115_("tooltip.bks_weapon_arts.scroll_use")
                    .m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237115_("tooltip.bks_weapon_arts.scroll_kept")
                    .m_130940_(ChatFormatting.DARK_GRAY));

            if (ArtCatalogue.isWeaponsOwnMove(ArtCatalogue.skill(id))) {


                tooltip.add(Component.m_237115_("tooltip.bks_weapon_arts.scroll_home")
                        .m_130940_(ChatFormatting.GOLD));
            }
        }

        // The experience line is added after whichever branch ran, for every resolvable art.
        int xp = SkillCostConfig.scrollXp();
        if (xp > 0) {
            tooltip.add(Component.m_237110_("tooltip.bks_weapon_arts.scroll_xp", xp)
                    .m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
