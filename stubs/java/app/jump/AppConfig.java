// TEMPORARY stand-in for app.jump.AppConfig (mainscreen's): drop at merge; the real one needs the three switches below.
package app.jump;

public class AppConfig {
    public static boolean isReviewMode = false;
    public static boolean isGameJumpDisabled = false;
    public static boolean isDownloadDisabled = false;
}
