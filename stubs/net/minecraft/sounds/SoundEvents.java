// Stand-in for Minecraft: vanilla sounds.
package net.minecraft.sounds;
public class SoundEvents {
    public static final SoundEvent f_11913_ = new SoundEvent(), f_11862_ = new SoundEvent(), f_144205_ = new SoundEvent(), f_11852_ = new SoundEvent(), f_12288_ = new SoundEvent();
}
