// Stand-in for Iron's Spells: entity mana.
package io.redspace.ironsspellbooks.api.magic;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
public class MagicData {
    private static final Map<LivingEntity, MagicData> M = new WeakHashMap<>();
    private float mana = 100;
    public static MagicData getPlayerMagicData(LivingEntity e) { return M.computeIfAbsent(e, k -> new MagicData()); }
    public float getMana() { return mana; }
    /**
     * Also writes the client copy directly, with no network sync.
     */
    public void setMana(float v) { mana = io.redspace.ironsspellbooks.player.ClientMagicData.mana = v; }
}
