package com.bk.arts.vfx.entity;

/** Beam colours per element: a hot core and the haze around it (RGB). */
public enum SurgePalette {
    FIRE(0xFFB050, 0xD03A0A), ICE(0xCFF6FF, 0x4AA8E8), BOLT(0xFFF4A0, 0xE0A820), HOLY(0xFFF2C8, 0xE8B850),
    MOON(0xB8D4FF, 0x4A66FF), VOID(0xC080FF, 0x4A107A), BLOOD(0xFF5060, 0x900018), WIND(0xD0FFA0, 0x4C9A38);

    private final int core, haze;

    SurgePalette(int core, int haze) { this.core = core; this.haze = haze; }

    public int core() { return core; }

    public int haze() { return haze; }
}
