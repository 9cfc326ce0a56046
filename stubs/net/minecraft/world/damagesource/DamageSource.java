// Stand-in for Minecraft: damage source.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity direct, cause;

    public DamageSource(String msgId, Entity direct, Entity cause) { this.msgId = msgId; this.direct = direct; this.cause = cause; }
    public String m_19385_() { return msgId; }
    public Entity m_7640_() { return direct; }
    public Entity m_7639_() { return cause; }
}
