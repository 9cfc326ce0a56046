package com.bk.arts.vfx.entity;

/** How a beam is drawn: a narrow lance or a wide torrent. */
public enum BeamStyle {
    LANCE(0.22f), TORRENT(0.4f);

    /** Core half-width, in blocks. */
    final float width;

    BeamStyle(float width) { this.width = width; }
}
