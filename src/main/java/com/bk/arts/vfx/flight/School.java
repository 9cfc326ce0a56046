package com.bk.arts.vfx.flight;

/** The spell schools an element casts in; each has its own mote particle. */
public enum School { FIRE, FROST, LIGHTNING, HOLY, GLINT, GRAVITY, DARK, BLOOD, POISON }
