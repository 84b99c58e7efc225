package app.util.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Web links: opening one in the system browser, and adding the signed-in user to an H5 page's URL. */
public final class BrowserUtils {
    private BrowserUtils() {
    }

    /** Opens the URL with the system's browser (ACTION_VIEW). */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The H5 page's URL with the user's uin and login key, the app id and the platform added as query parameters, so
     * that the page knows who is signed in; a non-empty extra query is appended as it is.
     */
    public static String buildLoginUrl(String url, String uin, String loginKey, Object appId, int platform,
                                       String extraQuery) {
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("uin", uin)
                .appendQueryParameter("loginKey", loginKey == null ? "" : loginKey)
                .appendQueryParameter("appId", String.valueOf(appId))
                .appendQueryParameter("platform", String.valueOf(platform));
        if (!TextUtils.isEmpty(extraQuery)) {
            builder.encodedQuery(builder.build().getEncodedQuery() + "&" + extraQuery);
        }
        return builder.build().toString();
    }
}
