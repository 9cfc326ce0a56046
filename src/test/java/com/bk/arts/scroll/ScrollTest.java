/*
 * Drives the art scroll through a booted host: its name, item properties, tooltips, the sneak-use
 * trade for experience, the purge of excluded scrolls, mob drops, the smithing recipe's matches,
 * results and refusals, and the config-driven catalogue rules. The tests share the scroll item,
 * greatsword, fire essence and recipe that boot sets up once. They write config values directly
 * and call reload where a rule is read from loaded config. A value that one test sets and does not
 * reset stays set for the next test.
 */
package com.bk.arts.scroll;

import static com.bk.arts.client.ArtScrollProperties.*;
import static com.bk.arts.config.ArtConfig.*;
import static com.bk.arts.config.SkillCostConfig.*;
import static com.bk.arts.registry.ArtItems.*;
import static com.bk.arts.scroll.ArtCatalogue.*;
import static com.bk.arts.Hosts.*;
import static com.bk.arts.vfx.effect.Element.FIRE;
import static host.Launcher.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories.*;

import com.bk.arts.essence.EssenceStamp;
import com.bk.arts.portable.PortableArts;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.junit.jupiter.api.*;
import yesman.epicfight.api.data.reloader.WeaponTypeReloadListener;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.weaponinnate.SimpleWeaponInnateSkill;
import yesman.epicfight.world.capabilities.item.*;

/** Scroll item, smithing, then catalogue and config rules. */
class ScrollTest {
    static Item sc;
    static ItemStack gs, fe;
    static ArtScrollRecipe r;
    @BeforeAll static void boot() {
        host.Launcher.boot();
        sc = ART_SCROLL.get();
        gs = new ItemStack(weapon("t2:gs", GREATSWORD));
        fe = new ItemStack(ESSENCES.get(FIRE).get());
        // The recipe instance is made by the serializer from a null id and null JSON; the tests
        // only call its match and assemble methods.
        r = ArtRecipes.ART_SCROLL_SERIALIZER.get().m_6729_(null, null);
    }
    /**
     * Art ids are passed without a namespace here; j5 shows the stamp read back as
     * bks_weapon_arts:stance_moonlight.
     */
    static ItemStack of(String art) { return ArtScrollItem.of(sc, art); }
    /**
     * Reposts a Loading event for every registered config on the mod bus, so values read at load
     * time are taken up again after a test changes EXCLUDED, LOCKED_MOVES or the drop chance.
     */
    static void reload() { ModLoadingContext.CONFIGS.forEach(c -> modBus.post(new ModConfigEvent.Loading(c))); }
    /**
     * Collects the scroll's tooltip lines as plain strings, passing no tooltip flag.
     */
    static List<String> tip(ItemStack s) {
        var l = new ArrayList<Component>();
        sc.m_7373_(s, level, l, null);
        return l.stream().map(Component::getString).toList();
    }
    /**
     * Evaluates the item property registered for the scroll under key p on stack s, with no level
     * or entity and seed 0.
     */
    static float prop(ItemStack s, ResourceLocation p) { return ItemProperties.m_117829_(sc, p).m_141951_(s, null, null, 0); }
    /**
     * Posts a drop event for a fresh zombie at (0, 0, 3) killed by k, and returns the art stamp of
     * each drop that listeners added.
     */
    static List<String> drops(Entity k) {
        var d = new ArrayList<ItemEntity>();
        EVENT_BUS.post(new LivingDropsEvent(zombie(0, 0, 3), new DamageSource("x", k, k), d));
        return d.stream().map(e -> ArtStamp.get(e.m_32055_())).toList();
    }
    /**
     * Three-slot container over the given stacks; slots past the array read as the empty stack, so
     * c(a, b) leaves slot 2 empty.
     */
    static Container c(ItemStack... s) {
        return new Container() { public int m_6643_() { return 3; } public ItemStack m_8020_(int i) { return i < s.length ? s[i] : ItemStack.f_41583_; } };
    }

    @Test void j4() {
        var s = hold(of("stance_moonlight"));
        assertEquals("Art Scroll: Moonlight Stance", sc.m_7626_(s).getString());
        assertEquals(List.of(0f, 3f), List.of(prop(s, SOURCE), prop(s, DAMAGE_TYPE)));
        SCROLL_XP.set(5);
        assertEquals(List.of("BK's Weapon Arts", "Fits: Greatsword, Longsword, Sword", "Smith onto a weapon at a smithing table",
                "The weapon keeps its enchantments", "A weapon's own move", "Sneak-use to trade for 5 experience"), tip(s));
        // A plain use leaves the scroll and gives no experience: the count stays 1 and the
        // player's XP stays 0.
        sc.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(1, 0), List.of(s.m_41613_(), player.f_36079_));
        // A sneak-use consumes the scroll and pays 5. SCROLL_XP is set to 0 before the check, so
        // the assertion sees the 5 paid at the moment of use.
        player.m_20260_(true);
        sc.m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.m_20260_(false);
        SCROLL_XP.set(0);
        assertEquals(List.of(0, 5), List.of(s.m_41613_(), player.f_36079_));
        // With stomp excluded, one tick empties the held stomp scroll while the vortex scroll in
        // slot 4 stays.
        EXCLUDED.set(List.of("stomp"));
        hold(of("stomp"));
        player.m_150109_().m_6836_(4, of("vortex"));
        tick(1);
        assertEquals(List.of(true, false), List.of(player.m_21205_().m_41619_(), player.m_150109_().m_8020_(4).m_41619_()));
        // With every art but vortex excluded and the drop chance at 1.0, vortex is the only art
        // left to drop; the zombie's kill drops nothing and the player's kill drops the vortex
        // scroll.
        EXCLUDED.set(PortableArts.ids().stream().filter(i -> !i.equals("vortex")).toList());
        SCROLL_DROP_CHANCE.set(1.0);
        reload();
        assertEquals(List.of(), drops(zombie(0, 0, 5)));
        assertEquals(List.of("bks_weapon_arts:vortex"), drops(player));
        EXCLUDED.set(List.of());
    }

    @Test void tooltips() {
        assertEquals(List.of("A blank scroll"), tip(new ItemStack(sc)));
        // An art id the catalogue does not know gives a single line naming that id.
        assertEquals(List.of("Unknown art: t2:nope"), tip(of("t2:nope")));
        assertEquals(List.of("BK's Weapon Arts", "Smith onto a weapon to strip its art", "The weapon keeps its enchantments"), tip(of("default")));
        // After groundshatter is locked and config reloaded, the third tooltip line reports the
        // lock.
        LOCKED_MOVES.set(List.of("groundshatter"));
        reload();
        assertEquals("A locked weapon move: it cannot be smithed", tip(of("groundshatter")).get(2));
    }

    @Test void j5() {
        // Scroll, greatsword and fire essence in slots 0 to 2 match, and the result carries both
        // the namespaced art id and the fire essence.
        var k = c(of("stance_moonlight"), gs, fe);
        assertTrue(r.m_5818_(k, level));
        var out = r.m_5874_(k, null);
        assertEquals(List.of("bks_weapon_arts:stance_moonlight", FIRE), List.of(ArtStamp.get(out), EssenceStamp.get(out)));
        // A default scroll on the smithed weapon strips its art stamp, leaving null.
        k = c(of("default"), out);
        assertTrue(r.m_5818_(k, level));
        assertNull(ArtStamp.get(r.m_5874_(k, null)));
    }

    /** Each refusal logs once, though asked twice. */
    @Test void refusals() {
        // A copy of the greatsword tagged with er_property fiery, used in the vortex case.
        var fiery = gs.m_41777_();
        fiery.m_41784_().m_128359_("er_property", "fiery");
        LOCKED_MOVES.set(List.of("groundshatter"));
        reload();
        // System.err is swapped for a buffer so that refusal logs can be counted, and it is
        // restored before the assertion.
        var err = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        // Six refused pairs: impaling_thrust on the greatsword, vortex on the spectral greatsword,
        // an unknown art, the locked groundshatter, vortex on the fiery weapon with essence, and
        // default on an unstamped weapon. The second match call runs only when the first returns
        // false, so each case is asked twice.
        for (Container k : List.of(c(of("impaling_thrust"), gs), c(of("vortex"), new ItemStack(SPECTRAL_GREATSWORD.get())), c(of("t2:nope"), gs),
                c(of("groundshatter"), gs), c(of("vortex"), fiery, fe), c(of("default"), gs)))
            assertFalse(r.m_5818_(k, level) || r.m_5818_(k, level));
        System.setErr(err);
        // split with limit -1 keeps trailing parts, so n markers give n + 1 parts; six refusals
        // logged once each give 7 parts and a count of 6.
        assertEquals(6, log.toString().split("\\[art smithing]", -1).length - 1);
    }

    /** Native classes and their reload; config ids with or without namespace. */
    @Test void rules() {
        // Builds skill epicfight:x, which no weapon type names yet, so its allowed classes start
        // empty.
        var x = new SkillBuildEvent().createRegistryWorker("epicfight").build("x", SimpleWeaponInnateSkill::new, SimpleWeaponInnateSkill.createSimpleWeaponInnateBuilder());
        assertEquals(List.of(), allowedClasses("epicfight:x"));
        // A TACHI preset names x as its one-hand innate skill, yet before the tag update x is not
        // counted as a weapon's own move.
        WeaponTypeReloadListener.getPresets().put(new ResourceLocation("t2:t"), i -> WeaponCapability.builder().category(TACHI).innateSkill(CapabilityItem.Styles.ONE_HAND, s -> x));
        assertFalse(isWeaponsOwnMove(x));
        // Only after the tag update event does allowedClasses report TACHI.
        EVENT_BUS.post(new TagsUpdatedEvent());
        assertEquals(List.of("TACHI"), allowedClasses("epicfight:x"));
        // DENIED "x", written without a namespace, matches bks_weapon_arts:x but not epicfight:x.
        // COSTS entries accept both forms and a space after "=", and the configured 7 is returned
        // over the 9 passed to costOf.
        DENIED.set(List.of("x"));
        COSTS.set(List.of("vortex=12", "epicfight:x= 7"));
        assertEquals(List.of(true, false, 12f, 7f), List.of(isDenied("bks_weapon_arts:x"), isDenied("epicfight:x"),
                costOf("bks_weapon_arts:vortex", 0, 0), costOf("epicfight:x", 0, 9)));
    }
}
