// Stand-in for Minecraft: living entity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
public abstract class LivingEntity extends Entity {
    private float health = 20;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attrs = new HashMap<>();
    protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); }
    public float m_21223_() { return health; }
    /**
     * Unclamped here; Minecraft's clamps health between zero and maximum health.
     */
    public void m_21153_(float h) { health = h; }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    /**
     * Subtracts the amount directly; Minecraft's also applies armour, invulnerability time and
     * events.
     */
    public boolean m_6469_(DamageSource s, float a) { boolean b = a > 0 && m_6084_(); if (b) m_21153_(health - a); return b; }
    public ItemStack m_21120_(InteractionHand h) { return ItemStack.f_41583_; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public boolean m_7292_(MobEffectInstance e) { effects.put(e.m_19544_(), e); return true; }
    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public AttributeInstance m_21051_(Attribute a) {
        return a == Attributes.f_22281_ || EntityAttributeModificationEvent.ADDED.contains(a) ? attrs.computeIfAbsent(a, AttributeInstance::new) : null;
    }
    public double m_21133_(Attribute a) { AttributeInstance i = m_21051_(a); return i.m_22135_(); }
}
