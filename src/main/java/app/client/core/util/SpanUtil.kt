/*
 * Makes a SpannableString whose one bold StyleSpan covers the whole text.
 */
package app.client.core.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

object SpanUtil {
    /** The whole text in bold. */
    @JvmStatic
    fun getBoldString(text: String): SpannableString {
        val span = SpannableString(text)
        // Exclusive flags mean text inserted later at either edge does not turn bold.
        span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
