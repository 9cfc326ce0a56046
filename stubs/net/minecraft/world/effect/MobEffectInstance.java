// Stand-in for Minecraft: effect instance.
package net.minecraft.world.effect;
public record MobEffectInstance(MobEffect m_19544_, int m_19557_, int m_19564_, boolean ambient, boolean visible, boolean icon) {}
