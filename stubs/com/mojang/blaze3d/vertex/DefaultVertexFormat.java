// Stand-in for Minecraft: vertex formats.
package com.mojang.blaze3d.vertex;
public class DefaultVertexFormat { public static final VertexFormat f_85815_ = new VertexFormat(); }
