// Stand-in for Armaments: the players who asked for halved particles.
package com.er.status;

import java.util.*;

public final class MagicParticlesServer {
    public static final Set<UUID> HALVED = new HashSet<>();

    public static boolean halved(UUID player) { return HALVED.contains(player); }
}
