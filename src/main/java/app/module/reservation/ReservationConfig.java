package app.module.reservation;

import java.util.HashSet;
import java.util.Set;

/** TEMPORARY stand-in for mainscreen's ReservationConfig (the reserved games kept on the device): drop when merging. */
public final class ReservationConfig {

    private static final ReservationConfig INSTANCE = new ReservationConfig();

    private final Set<Long> reserved = new HashSet<>();

    public static ReservationConfig get() {
        return INSTANCE;
    }

    public synchronized void clear() {
        reserved.clear();
    }
}
