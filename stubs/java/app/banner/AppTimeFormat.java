// TEMPORARY stand-in for app.banner.AppTimeFormat (claimed by gamedetail): drop at merge.
package app.banner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AppTimeFormat {
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
