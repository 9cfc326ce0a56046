// Stand-in for Minecraft: use() result.
package net.minecraft.world;
public record InteractionResultHolder<T>(T m_19095_) {
    public static <T> InteractionResultHolder<T> m_19098_(T t) { return new InteractionResultHolder<>(t); }
    public static <T> InteractionResultHolder<T> m_19092_(T t, boolean c) { return new InteractionResultHolder<>(t); }
}
