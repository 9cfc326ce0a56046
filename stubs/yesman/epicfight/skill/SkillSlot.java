// Stand-in for Epic Fight: skill slot.
package yesman.epicfight.skill;
public interface SkillSlot {
    Manager ENUM_MANAGER = new Manager();
    SkillCategory category();
    int universalOrdinal();
    final class Manager {
        private int next;
        public int assign(SkillSlot s) { return next++; }
        /**
         * Does nothing here, unlike Epic Fight, which records the enum class so its constants
         * receive ordinals.
         */
        public void registerEnumCls(String m, Class<? extends SkillSlot> c) {}
    }
}
