// Stand-in for Armaments: particle halving.
package com.er.status;
import java.util.*;
public final class MagicParticlesServer {
    public static final Set<UUID> HALVED = new HashSet<>();
    public static boolean halved(UUID p) { return HALVED.contains(p); }
}
