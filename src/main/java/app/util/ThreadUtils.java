package app.util;

/** Small helpers for the app's own background threads. */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * Sleeps the current thread for millis. An interrupt ends the sleep early and stays set on the
     * thread, so the caller's loop can see it.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
