package com.support.image.loader;

import android.app.Activity;
import android.content.res.Resources;

/** Sizes of the system bars. */
public final class ImageHelper {

    private ImageHelper() {
    }

    /** Height of the status bar in pixels (the platform's status_bar_height), 0 for a null activity. */
    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
