package com.bk.arts.scroll;

import com.bk.arts.portable.PortableArts;

import java.util.List;

/** The scroll model's damage-type index of an art. */
public final class ArtDamageTypes {
    private ArtDamageTypes() {}

    private static final List<String> TYPES = List.of("slash", "pierce", "blunt", "magic");

    /** Index of the art's declared damage type, -1 when unknown. */
    public static float indexOf(String artId) {
        String type = artId == null ? null : PortableArts.damageType(artId);
        return type == null ? -1 : TYPES.indexOf(type);
    }
}
