// Stand-in for Minecraft: ranged attribute.
package net.minecraft.world.entity.ai.attributes;
public class RangedAttribute extends Attribute {
    /**
     * The bounds are dropped, so values are never clamped, unlike Minecraft.
     */
    public RangedAttribute(String id, double d, double lo, double hi) { super(id, d); }
}
