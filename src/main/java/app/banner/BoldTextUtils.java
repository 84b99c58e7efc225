/*
 * Wraps a string in a SpannableString with one bold StyleSpan, either over a chosen range or over
 * the whole text (bold calls boldRange with 0 and the length).
 */
package app.banner;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

/**
 * 加粗文字
 */

public class BoldTextUtils {

    /**
     * 全部加粗
     */
    public static SpannableString bold(String str) {
        return boldRange(str, 0, str.length());
    }

    /**
     * 某一段加粗
     */
    public static SpannableString boldRange(String str, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); //加粗
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unbolded; start and end
        // must lie within the string.
        spannableString.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
