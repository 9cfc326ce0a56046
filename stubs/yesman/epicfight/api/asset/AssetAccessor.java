// Stand-in for Epic Fight: a handle on a registered asset.
package yesman.epicfight.api.asset;

public interface AssetAccessor<O> extends java.util.function.Supplier<O> {
    net.minecraft.resources.ResourceLocation registryName();
}
