// Stand-in for Armaments: weapon properties.
package com.er.weapon;
import java.util.*;
import net.minecraft.world.item.*;
public final class WeaponProperties {
    public static final Map<Item, WeaponProperty> PROPERTIES = new HashMap<>();
    public static WeaponProperty get(ItemStack s) { return PROPERTIES.get(s.m_41720_()); }
}
