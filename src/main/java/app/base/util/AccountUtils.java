package app.base.util;

/**
 * The signed-in user's id and the server clock. The sign-in code sets the id ({@link #setUserId}) and the
 * network code the server time of a reply ({@link #setServerTime}); until then the id is 0 and the server
 * time is the device time.
 */
public final class AccountUtils {

    private static volatile long userId;
    private static volatile long serverOffsetMillis;

    private AccountUtils() {
    }

    public static long getUserId() {
        return userId;
    }

    public static void setUserId(long id) {
        userId = id;
    }

    /** The server's current time in milliseconds. */
    public static long getServerTime() {
        return System.currentTimeMillis() + serverOffsetMillis;
    }

    /** Takes the server time (milliseconds) of a reply received now. */
    public static void setServerTime(long serverMillis) {
        serverOffsetMillis = serverMillis - System.currentTimeMillis();
    }
}
