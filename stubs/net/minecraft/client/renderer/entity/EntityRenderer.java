// Stand-in for Minecraft: entity renderer.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;
    protected EntityRenderer(EntityRendererProvider.Context c) {}
    public abstract ResourceLocation m_5478_(T e);
    /**
     * Empty here; Minecraft's draws the name tag when it is shown.
     */
    public void m_7392_(T e, float yaw, float t, PoseStack p, MultiBufferSource b, int light) {}
}
