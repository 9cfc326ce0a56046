// Stand-in for Minecraft: game renderer.
package net.minecraft.client.renderer;
import net.minecraft.client.Camera;
public class GameRenderer {
    private final Camera c = new Camera();
    public Camera m_109153_() { return c; }
}
