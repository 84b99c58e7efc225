package app.utils;

import android.view.View;

/** View measuring. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The width the view wants with no constraint (measures it, so it works before layout). */
    public static int getViewWidth(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredWidth();
    }
}
