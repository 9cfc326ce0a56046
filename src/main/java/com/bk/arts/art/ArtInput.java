package com.bk.arts.art;

/** An art-key event sent from the client. */
public enum ArtInput { PRESS, RELEASE }
