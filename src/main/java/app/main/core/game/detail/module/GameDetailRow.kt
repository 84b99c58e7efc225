/*
 * Builds, in code, a vertical and centred column of three child views: a 16sp count text, a 24dp
 * square icon and a 12sp title set 4dp below them. The count and the icon share one slot. setNum
 * shows the count and hides the icon, and setIcon does the reverse. A new cell shows the count,
 * with no text, and keeps the icon gone.
 */
package app.main.core.game.detail.module

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.toolkit.util.DisplayUtils
import com.yifen.shouye0326yfgame.R

/**
 * One cell of the game detail's entry strip: a count or an icon above a title. Showing a count
 * hides the icon and the other way round.
 */
class GameDetailRow(context: Context) : LinearLayout(context) {

    private val numView = TextView(context)
    private val iconView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // This one 24dp value sets both the count's height and the icon's sides, so switching
        // between them keeps that slot's height the same.
        val size = DisplayUtils.dpToPx(context, 24f)
        numView.gravity = Gravity.CENTER
        numView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        numView.setTextColor(context.resources.getColor(R.color.common_5f6672))
        addView(numView, LayoutParams(LayoutParams.WRAP_CONTENT, size))
        addView(iconView, LayoutParams(size, size))
        // Hidden at start, so a new cell shows the empty count slot until setIcon is called.
        iconView.visibility = GONE
        titleView.gravity = Gravity.CENTER
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        titleView.setTextColor(context.resources.getColor(R.color.common_979ca5))
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = DisplayUtils.dpToPx(context, 4f)
        addView(titleView, lp)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setNum(num: Int) {
        numView.text = num.toString()
        numView.visibility = VISIBLE
        iconView.visibility = GONE
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
        iconView.visibility = VISIBLE
        numView.visibility = GONE
    }
}
