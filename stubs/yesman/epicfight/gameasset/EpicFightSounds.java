// Stand-in for Epic Fight: sounds.
package yesman.epicfight.gameasset;
import net.minecraft.sounds.SoundEvent;
public final class EpicFightSounds {
    private static final SoundEvent S = new SoundEvent();
    /**
     * Yields one shared, unregistered sound object, unlike Epic Fight, whose supplier gives the
     * registered sound.
     */
    public static final java.util.function.Supplier<SoundEvent> SLAM_LIGHT = () -> S;
}
