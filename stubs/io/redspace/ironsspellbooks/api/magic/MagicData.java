// Stand-in for Iron's Spells: an entity's mana.
package io.redspace.ironsspellbooks.api.magic;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public class MagicData {
    private static final Map<LivingEntity, MagicData> DATA = new WeakHashMap<>();
    private float mana = 100;

    /** One per entity. */
    public static MagicData getPlayerMagicData(LivingEntity entity) { return DATA.computeIfAbsent(entity, e -> new MagicData()); }

    public float getMana() { return mana; }
    public void setMana(float v) { mana = v; }
}
