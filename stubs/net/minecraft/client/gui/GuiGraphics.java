// Stand-in for Minecraft: GUI drawing.
package net.minecraft.client.gui;
public class GuiGraphics { public void m_280509_(int x1, int y1, int x2, int y2, int c) {} }
