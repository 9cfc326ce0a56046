/*
 * Routes mana spending to Iron's Spells' MagicData through reflection when that mod is loaded, and
 * to ArtsManaStore otherwise. The reflective methods are looked up once, on the first call with
 * Iron's loaded. A failed lookup leaves data null, so every later call returns false.
 */
package com.bk.arts.mana;

import com.bk.arts.BKWeaponArts;

import java.lang.reflect.Method;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.ModList;

/** Chooses the mana pool: Iron's Spells' (by reflection) when it is loaded, else the mod's own. */
public final class ManaPools {
    private ManaPools() {}

    private static Method data, get, set;
    private static boolean looked;

    public static boolean ironsLoaded() {
        return ModList.get().isLoaded("irons_spellbooks");
    }

    /** Spends {@code amount} when the pool holds that much; false otherwise or when Iron's cannot be reached. */
    public static boolean tryConsume(ServerPlayer player, float amount) {
        if (!ironsLoaded()) return ArtsManaStore.tryConsume(player, amount);
        if (!looked) {
            // Set before the lookup, so a failure is logged once and never retried.
            looked = true;
            try {
                Class<?> c = Class.forName("io.redspace.ironsspellbooks.api.magic.MagicData");
                data = c.getMethod("getPlayerMagicData", LivingEntity.class);
                get = c.getMethod("getMana");
                set = c.getMethod("setMana", float.class);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Clears data even when only the get or set lookup failed, so the null check below
                // covers a partly filled set of methods.
                data = null;
                BKWeaponArts.LOGGER.warn("[mana] Iron's Spells' mana is not reachable - arts cannot be paid", e);
            }
        }
        if (data == null) return false;
        try {
            // getPlayerMagicData is called statically with a null receiver; the read, the
            // comparison and the write are separate calls.
            Object magic = data.invoke(null, player);
            float mana = ((Number) get.invoke(magic)).floatValue();
            if (mana < amount) return false;
            set.invoke(magic, mana - amount);
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
