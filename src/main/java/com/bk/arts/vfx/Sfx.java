package com.bk.arts.vfx;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

/** Art sounds, played for every nearby player (no one excluded). */
public final class Sfx {
    private Sfx() {}

    public static void play(Level level, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, source, volume, pitch);
    }
}
