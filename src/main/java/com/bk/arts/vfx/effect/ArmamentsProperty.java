package com.bk.arts.vfx.effect;

import java.lang.reflect.Method;

import net.minecraft.world.item.ItemStack;

/**
 * Reads Armaments' own weapon property (WeaponProperty) off a stack.
 *
 * <p>The class is reached by reflection rather than imported, so this mod builds
 * and keeps working with Armaments absent.
 */
public final class ArmamentsProperty {

    private static Method get;
    private static Method id;
    private static boolean probed;
    private static boolean absent;

    private ArmamentsProperty() {}

    /**
     * @return Armaments' property id for the stack, or null when it has none (which
     *         also covers the Armaments jar not being installed at all).
     */
    public static String idOf(ItemStack stack) {
        if (absent || stack == null || stack.m_41619_()) return null;
        if (!probed) {
            probed = true;
            try {
                Class<?> props = Class.forName("com.er.weapon.WeaponProperties");
                get = props.getMethod("get", ItemStack.class);
                id  = Class.forName("com.er.weapon.WeaponProperty").getMethod("id");
            } catch (ReflectiveOperationException | RuntimeException e) {
                absent = true;
                return null;
            }
        }
        try {
            Object property = get.invoke(null, stack);
            return property == null ? null : (String) id.invoke(property);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
