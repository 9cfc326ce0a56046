package com.bk.arts.vfx.flight;

import java.util.function.BooleanSupplier;

/** Client particle budget: full unless Armaments' magic-particles key asks for half. */
public final class Flight {
    private Flight() {}

    /** Whether the client draws half; MagicParticlesLink points it at Armaments' key. */
    public static BooleanSupplier halved = () -> false;

    /** {@code n}, or half of it (at least 1) while halved. */
    public static int count(int n) {
        // For example, 5 gives 2 and 1 gives 1, so a halved count never reaches zero.
        return halved.getAsBoolean() ? Math.max(1, n / 2) : n;
    }
}
