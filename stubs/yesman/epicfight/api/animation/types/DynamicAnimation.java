// Stand-in for Epic Fight: the base of animations.
package yesman.epicfight.api.animation.types;

public abstract class DynamicAnimation {
    public abstract net.minecraft.resources.ResourceLocation getRegistryName();
}
