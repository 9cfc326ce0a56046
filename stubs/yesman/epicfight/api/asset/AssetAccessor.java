// Stand-in for Epic Fight: asset handle.
package yesman.epicfight.api.asset;
public interface AssetAccessor<O> extends java.util.function.Supplier<O> {
    net.minecraft.resources.ResourceLocation registryName();
}
