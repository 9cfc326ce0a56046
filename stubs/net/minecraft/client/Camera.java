// Stand-in for Minecraft: camera.
package net.minecraft.client;
import net.minecraft.world.phys.Vec3;
public class Camera {
    public Vec3 m_90583_() { return Vec3.f_82478_; }
}
