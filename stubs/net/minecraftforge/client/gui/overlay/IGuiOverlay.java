// Stand-in for Forge: a HUD overlay.
package net.minecraftforge.client.gui.overlay;
public interface IGuiOverlay {
    void render(ForgeGui gui, net.minecraft.client.gui.GuiGraphics g, float t, int w, int h);
}
