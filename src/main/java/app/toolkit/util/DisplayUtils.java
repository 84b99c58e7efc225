package app.toolkit.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.util.common.AppContext;

/** Display metrics: dp/sp to pixels and the screen size in pixels. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    private static Resources resources(Context context) {
        return (context != null ? context : AppContext.getContext()).getResources();
    }

    /** dp to whole pixels, rounded. A null context falls back to the application Context. */
    public static int dpToPx(Context context, float dp) {
        return dpToPx(resources(context), dp);
    }

    public static int dpToPx(Resources resources, float dp) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

    /** dp to pixels, not rounded. */
    public static float dpToPxFloat(Context context, float dp) {
        return dp * resources(context).getDisplayMetrics().density;
    }

    public static float spToPx(Resources resources, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    public static float spToPx(Context context, float sp) {
        return spToPx(resources(context), sp);
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = AppContext.getContext().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = AppContext.getContext().getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
