package com.bk.arts.scroll;

import com.bk.arts.BKWeaponArts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Where arts come from, by id namespace: this mod, Epic Fight, then each added source. */
public final class ArtSources {
    private ArtSources() {}

    private static final Map<String, String> SOURCES = new LinkedHashMap<>();

    static {
        add(BKWeaponArts.MOD_ID, "BK's Weapon Arts");
        add("epicfight", "Epic Fight");
    }

    public static void add(String namespace, String displayName) {
        SOURCES.putIfAbsent(namespace, displayName);
    }

    /** The source's index, -1 for no id or an unknown namespace. */
    public static float indexOf(String artId) {
        return artId == null ? -1 : new ArrayList<>(SOURCES.keySet()).indexOf(namespace(artId));
    }

    /** The source's display name, else the id's namespace. */
    public static String nameOf(String artId) {
        String ns = namespace(artId);
        return SOURCES.getOrDefault(ns, ns);
    }

    private static String namespace(String artId) {
        String id = ArtCatalogue.canonical(artId);
        return id.substring(0, id.indexOf(':'));
    }
}
