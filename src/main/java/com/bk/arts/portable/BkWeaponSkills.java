package com.bk.arts.portable;

/** Phase Piercer charge stages. */
public final class BkWeaponSkills {
    /** Ticks of holding per charge stage. */
    public static final int STAGE_TICKS = 15;

    private BkWeaponSkills() {}

    /** 0 to 3: one stage per {@link #STAGE_TICKS} held. */
    public static int piercerStage(int heldTicks) {
        return Math.min(3, Math.max(0, heldTicks) / STAGE_TICKS);
    }
}
