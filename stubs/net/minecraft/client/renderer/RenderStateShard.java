// Stand-in for Minecraft: render states.
package net.minecraft.client.renderer;
public abstract class RenderStateShard {
    protected static final RenderStateShard f_173104_ = s(), f_110136_ = s(), f_110110_ = s(), f_110115_ = s();
    private static RenderStateShard s() { return new RenderStateShard() {}; }
}
