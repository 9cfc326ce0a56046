// Stand-in for Minecraft: matrix stack.
package com.mojang.blaze3d.vertex;
import org.joml.Matrix4f;
/**
 * Keeps a single pose with no push or pop, unlike Minecraft's PoseStack, which keeps a stack of
 * poses.
 */
public class PoseStack {
    private final Pose p = new Pose();
    public Pose m_85850_() { return p; }
    public static final class Pose {
        private final Matrix4f m = new Matrix4f();
        public Matrix4f m_252922_() { return m; }
    }
}
