// Stand-in for Minecraft: vertex sink.
package com.mojang.blaze3d.vertex;
import org.joml.Matrix4f;
/**
 * Declares only three of the methods that Minecraft's VertexConsumer has.
 */
public interface VertexConsumer {
    VertexConsumer m_252986_(Matrix4f m, float x, float y, float z);
    VertexConsumer m_85950_(float r, float g, float b, float a);
    void m_5752_();
}
