// Stand-in for Minecraft: damage source.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
public class DamageSource {
    private final String id;
    private final Entity direct, cause;
    public DamageSource(String id, Entity d, Entity c) { this.id = id; direct = d; cause = c; }
    public String m_19385_() { return id; }
    public Entity m_7640_() { return direct; }
    public Entity m_7639_() { return cause; }
}
