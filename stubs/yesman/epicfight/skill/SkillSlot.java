// Stand-in for Epic Fight: a skill slot; mods add slot enums.
package yesman.epicfight.skill;

import java.util.*;

public interface SkillSlot {
    Manager ENUM_MANAGER = new Manager();

    SkillCategory category();
    int universalOrdinal();

    /** Hands out slot ids; keeps registered slots by "modid:name". */
    final class Manager {
        private int next;
        public final Map<String, SkillSlot> slots = new LinkedHashMap<>();

        public int assign(SkillSlot slot) { return next++; }

        public void registerEnumCls(String modid, Class<? extends SkillSlot> cls) {
            for (SkillSlot s : cls.getEnumConstants()) slots.put(modid + ":" + ((Enum<?>) s).name().toLowerCase(Locale.ROOT), s);
        }
    }
}
