// Stand-in for Minecraft: use() result.
package net.minecraft.world;
public record InteractionResultHolder<T>() {
    /**
     * Keeps neither result nor object, unlike Minecraft's.
     */
    public static <T> InteractionResultHolder<T> m_19098_(T t) { return new InteractionResultHolder<>(); }
    public static <T> InteractionResultHolder<T> m_19092_(T t, boolean c) { return new InteractionResultHolder<>(); }
}
