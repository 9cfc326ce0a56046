// Stand-in for Forge: the in-game HUD that draws overlays.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
