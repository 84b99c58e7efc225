// TEMPORARY stand-in for app.jump.AppConfig (claimed by mainscreen): only getNicknameTips, which
// SetUserInfoActivity calls. Drop at merge; mainscreen's class needs getNicknameTips().
package app.jump;

public final class AppConfig {
    public static String nicknameTips = "";

    public static String getNicknameTips() {
        return nicknameTips;
    }
}
