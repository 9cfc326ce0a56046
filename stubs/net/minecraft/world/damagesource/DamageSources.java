// Stand-in for Minecraft: damage sources.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class DamageSources {
    public DamageSource m_269075_(Player p) { return new DamageSource("player", p, p); }
    public DamageSource m_269333_(LivingEntity e) { return new DamageSource("mob", e, e); }
}
