/*
 * Posts a 10-damage hurt event from the player at a nearby zombie and reads the adjusted amount.
 * The checks cover how art damage scales with and without an element stamp, and which element
 * Element.of picks from a stamp, a registered weapon property, the er_property tag and the weapon
 * itself.
 */
package com.bk.arts.vfx;

import static com.bk.arts.essence.EssenceStamp.stamped;
import static com.bk.arts.vfx.effect.Element.*;
import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories.SWORD;

import com.bk.arts.Hosts;
import com.er.weapon.*;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.*;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

/** Element precedence and art damage scaling. */
class ElementsTest {
    static float hit(ItemStack held, boolean art) {
        Hosts.hold(held);
        var s = new net.minecraft.world.damagesource.DamageSource("player", player, player);
        // The art case wraps the source as an Epic Fight source for LIONS_CLAW; the plain case
        // passes the player source as is.
        var e = new LivingHurtEvent(Hosts.zombie(0, 0, 2), art ? new EpicFightDamageSource(s, com.bk.arts.art.WeaponSkillAnimations.LIONS_CLAW) : s, 10);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(e);
        return e.getAmount();
    }

    @BeforeAll static void b() { boot(); }

    @Test void j8() {
        ItemStack w = new ItemStack(Hosts.weapon("t2:w", SWORD)), l = new ItemStack(Hosts.weapon("er_animations:blasphemous_blade", SWORD));
        // An unstamped art hit turns 10 into 12 and a fire-stamped one into 5, while a non-art hit
        // stays 10.
        assertEquals(List.of(12f, 5f, 10f), List.of(hit(w, true), hit(stamped(w, FIRE), true), hit(stamped(w, FIRE), false)));
        assertEquals(FIRE, of(l));
        l.m_41784_().m_128359_("er_property", "frosty");
        assertEquals(FROST, of(l));
        WeaponProperties.PROPERTIES.put(l.m_41720_(), new WeaponProperty("storm"));
        // The registered storm property wins over the frosty tag, a stamp wins over both, and
        // OCCULT is read as GLINT.
        assertEquals(List.of(LIGHTNING, HOLY, GLINT), List.of(of(l), of(stamped(l, HOLY)), of(stamped(l, OCCULT))));
    }
}
