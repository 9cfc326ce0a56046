// Stand-in for Epic Fight: skill slot.
package yesman.epicfight.skill;
import java.util.*;
public interface SkillSlot {
    Manager ENUM_MANAGER = new Manager();
    SkillCategory category();
    int universalOrdinal();
    final class Manager {
        private int next;
        public final Map<String, SkillSlot> slots = new LinkedHashMap<>();
        public int assign(SkillSlot s) { return next++; }
        public void registerEnumCls(String m, Class<? extends SkillSlot> c) {
            for (SkillSlot s : c.getEnumConstants()) slots.put(m + ":" + ((Enum<?>) s).name().toLowerCase(Locale.ROOT), s);
        }
    }
}
