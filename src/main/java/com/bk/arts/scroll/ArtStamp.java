/*
 * Reads and writes the art id kept under one key in a stack's NBT tag; the two writers change and
 * return the stack from m_41777_ rather than the one passed in.
 */
package com.bk.arts.scroll;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** The art a scroll or a smithed weapon carries: one NBT string. */
public final class ArtStamp {
    private ArtStamp() {}

    private static final String KEY = "bks_art";

    public static String get(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Null when the stack has no tag or no such key, and has relies on that.
        return tag != null && tag.m_128441_(KEY) ? tag.m_128461_(KEY) : null;
    }

    public static boolean has(ItemStack stack) {
        return get(stack) != null;
    }

    public static ItemStack stamped(ItemStack stack, String artId) {
        ItemStack copy = stack.m_41777_();
        // Overwrites any art already stamped.
        copy.m_41784_().m_128359_(KEY, artId);
        return copy;
    }

    public static ItemStack unstamped(ItemStack stack) {
        ItemStack copy = stack.m_41777_();
        copy.m_41749_(KEY);
        return copy;
    }
}
