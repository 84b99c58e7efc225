package app.base.util;

/** The current time. */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
