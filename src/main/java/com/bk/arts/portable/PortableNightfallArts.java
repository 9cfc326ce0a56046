package com.bk.arts.portable;

import com.bk.arts.scroll.ArtSources;

import net.minecraftforge.fml.ModList;

/** Nightfall's arts become a scroll source when Nightfall is loaded. */
public final class PortableNightfallArts {
    private PortableNightfallArts() {}

    public static void registerEvents() {
        if (ModList.get().isLoaded("nightfall")) ArtSources.add("nightfall", "Nightfall");
    }
}
