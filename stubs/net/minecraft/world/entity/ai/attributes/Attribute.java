// Stand-in for Minecraft: entity attribute.
package net.minecraft.world.entity.ai.attributes;
public class Attribute {
    private final double def;
    protected Attribute(String id, double d) { def = d; }
    public double m_22082_() { return def; }
    /**
     * The flag is ignored here; Minecraft stores it.
     */
    public Attribute m_22084_(boolean b) { return this; }
}
