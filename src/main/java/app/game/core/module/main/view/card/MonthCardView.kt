/*
 * Builds a two-label horizontal row in code and exposes it as view for a caller to place.
 * setCardButton and setCardInfo fill the same first label: the button form hides the second label
 * and makes the whole row clickable, while the info form shows the second label with its value.
 */
package app.game.core.module.main.view.card

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A label of the mine tab's header: a month-card button, or a title with its value. */
class MonthCardView(context: Context) {

    private val layout = LinearLayout(context)
    private val first = TextView(context)
    private val second = TextView(context)

    val view: View
        get() = layout

    init {
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        // Converts 6dp to pixels for the screen's density; at density 2 this gives 12px on the
        // sides and 6px top and bottom.
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
        layout.setPadding(pad, pad / 2, pad, pad / 2)
        first.setTextColor(Color.parseColor("#8A5A00"))
        second.setTextColor(Color.parseColor("#333333"))
        first.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        second.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        layout.addView(first)
        layout.addView(second)
    }

    fun setCardButton(title: String?, listener: View.OnClickListener) {
        first.text = title
        second.visibility = View.GONE
        layout.setOnClickListener(listener)
    }

    fun setCardInfo(title: String?, value: String?) {
        first.text = title
        second.text = value
        second.visibility = View.VISIBLE
    }
}
