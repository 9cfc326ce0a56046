// Stand-in for Minecraft: sound event.
package net.minecraft.sounds;
public class SoundEvent {}
