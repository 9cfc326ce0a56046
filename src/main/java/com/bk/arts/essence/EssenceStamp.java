/*
 * Reads and writes a weapon's element as the Element constant's name under one NBT key.
 */
package com.bk.arts.essence;

import com.bk.arts.vfx.effect.Element;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** The element smithed onto a weapon: one NBT string. */
public final class EssenceStamp {
    private EssenceStamp() {}

    private static final String KEY = "bks_essence";

    public static Element get(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A missing tag, a missing key, or a name that matches no Element constant all give null.
        if (tag == null || !tag.m_128441_(KEY)) return null;
        try {
            return Element.valueOf(tag.m_128461_(KEY));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static ItemStack stamped(ItemStack stack, Element element) {
        // The element is written to a copy, so the given stack is unchanged.
        ItemStack copy = stack.m_41777_();
        copy.m_41784_().m_128359_(KEY, element.name());
        return copy;
    }
}
