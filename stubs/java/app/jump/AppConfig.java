// TEMPORARY stand-in for app.jump.AppConfig (claimed by mainscreen): getNicknameTips, which SetUserInfoActivity
// calls, and the switches AccountDetailActivity reads. Drop at merge; mainscreen's class needs all of them.
package app.jump;

public final class AppConfig {
    public static String nicknameTips = "";
    public static boolean isReviewMode = false;
    public static boolean isGameJumpDisabled = false;
    public static boolean isDownloadDisabled = false;

    public static String getNicknameTips() {
        return nicknameTips;
    }
}
