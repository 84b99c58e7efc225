package app.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.util.common.AppContext;

/** The application Context and the front activity, as kept by {@link AppContext}. */
public final class ApplicationUtils {

    private ApplicationUtils() {
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    /** The activity in front, or null when no activity is alive. */
    public static Activity getActivity() {
        Context top = AppContext.getTopContext();
        return top instanceof Activity ? (Activity) top : null;
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    /** The application label from the manifest. */
    public static String getApplicationName() {
        Context context = getContext();
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
