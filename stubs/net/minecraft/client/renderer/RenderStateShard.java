// Stand-in for Minecraft: render state pieces.
package net.minecraft.client.renderer;

public abstract class RenderStateShard {
    protected static final ShaderStateShard f_173104_ = new ShaderStateShard();
    protected static final TransparencyStateShard f_110136_ = new TransparencyStateShard();
    protected static final CullStateShard f_110110_ = new CullStateShard();
    protected static final WriteMaskStateShard f_110115_ = new WriteMaskStateShard();

    public static class ShaderStateShard extends RenderStateShard {}
    public static class TransparencyStateShard extends RenderStateShard {}
    public static class CullStateShard extends RenderStateShard {}
    public static class WriteMaskStateShard extends RenderStateShard {}
}
