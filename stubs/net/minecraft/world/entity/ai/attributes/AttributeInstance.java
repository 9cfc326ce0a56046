// Stand-in for Minecraft: attribute value.
package net.minecraft.world.entity.ai.attributes;
public class AttributeInstance {
    private double base;
    public AttributeInstance(Attribute a) { base = a.m_22082_(); }
    public void m_22100_(double v) { base = v; }
    /**
     * Returns the base value alone; Minecraft adds modifiers and clamps the result.
     */
    public double m_22135_() { return base; }
}
