// Stand-in for Minecraft: entity type.
package net.minecraft.world.entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20712_("player");
    public static final EntityType<Zombie> f_20501_ = Builder.m_20704_(Zombie::new, MobCategory.MISC).m_20699_(0.6f, 1.95f).m_20712_("zombie");
    public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20712_("item");
    float w = 0.6f, h = 1.8f;
    private EntityType() {}
    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> t, Level l); }
    public static class Builder<T extends Entity> {
        private final EntityType<T> t = new EntityType<>();
        /**
         * Factory and category are dropped here, so this type cannot make entities; Minecraft's
         * builder keeps both.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) { return new Builder<>(); }
        public Builder<T> m_20699_(float w, float h) { t.w = w; t.h = h; return this; }
        public EntityType<T> m_20712_(String id) { return t; }
    }
}
