package com.bk.arts.portable;

import com.bk.arts.scroll.ArtSources;

import net.minecraftforge.fml.ModList;

/** Armaments' arts become a scroll source when Armaments is loaded. */
public final class PortableErArts {
    private PortableErArts() {}

    public static void registerEvents() {
        if (ModList.get().isLoaded("er_animations")) ArtSources.add("er_animations", "Armaments");
    }
}
