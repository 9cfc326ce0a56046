// Stand-in for Epic Fight: its sounds.
package yesman.epicfight.gameasset;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

public final class EpicFightSounds {
    private static final SoundEvent SLAM = new SoundEvent();
    public static final Supplier<SoundEvent> SLAM_LIGHT = () -> SLAM;
}
