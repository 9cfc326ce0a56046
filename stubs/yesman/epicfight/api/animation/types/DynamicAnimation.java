// Stand-in for Epic Fight: animation base.
package yesman.epicfight.api.animation.types;
public abstract class DynamicAnimation {
    public abstract net.minecraft.resources.ResourceLocation getRegistryName();
}
