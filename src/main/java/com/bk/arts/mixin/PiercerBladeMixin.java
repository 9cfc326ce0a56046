/*
 * Injects at the start of Epic Fight's item-in-hand rendering. For the main hand, when
 * PiercerBlade gives a non-empty spectral stack for the entity, that stack is first rendered
 * through the same method, and then the normal render of the held item continues.
 */
package com.bk.arts.mixin;

import com.bk.arts.client.PiercerBlade;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;
import yesman.epicfight.model.armature.HumanoidArmature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** While the Phase Piercer plays, Epic Fight's hand renderer also draws its spectral blade in the main hand. */
@Mixin(value = RenderItemBase.class, remap = false)
public abstract class PiercerBladeMixin {
    @Inject(method = "renderItemInHand", at = @At("HEAD"), remap = false)
    private void bk$spectralBlade(ItemStack stack, LivingEntityPatch<?> entitypatch, InteractionHand hand,
                                  HumanoidArmature armature, OpenMatrix4f[] poses, MultiBufferSource buffer,
                                  PoseStack poseStack, int packedLight, CallbackInfo ci) {
        ItemStack spectral = PiercerBlade.spectralFor(entitypatch);
        // stack != spectral compares identity, so the nested call that renders the spectral stack
        // does not inject again, as long as spectralFor returns the same instance.
        if (hand == InteractionHand.MAIN_HAND && !spectral.m_41619_() && stack != spectral)
            ((RenderItemBase) (Object) this).renderItemInHand(spectral, entitypatch, hand, armature, poses, buffer,
                    poseStack, packedLight);
    }
}
