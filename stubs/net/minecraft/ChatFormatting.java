// Stand-in for Minecraft: text colours.
package net.minecraft;
public enum ChatFormatting { DARK_GRAY, GRAY, GOLD, BLUE, RED, LIGHT_PURPLE, YELLOW, WHITE }
