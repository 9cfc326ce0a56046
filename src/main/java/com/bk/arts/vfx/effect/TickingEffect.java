package com.bk.arts.vfx.effect;

/** A lasting server effect, ticked by ArtEffects. */
public interface TickingEffect {
    /** One tick; true when done. */
    boolean tick();
}
