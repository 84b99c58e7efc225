/*
 * Builds a vertical, centered float in code: a 48 dp icon above a small line of text. setSoftData
 * stores the game's name and sets the icon and text. setValue then rewrites the text as that name
 * followed by a percent, so it is meant to follow setSoftData.
 */
package com.ll.llgame.module.main.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.base.image.option.ImageOptions
import app.proto.SoftData
import com.flamingo.basic_lib.widget.CommonImageView

/** The main screen's float of a game being bought: its icon and name, and the download's percent. */
class PurchaseAmountFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icon = CommonImageView(context)
    private val text = TextView(context)
    /**
     * Empty until setSoftData, so setValue called before it shows only the percent.
     */
    private var name = ""

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        addView(icon, LayoutParams(size, size))
        text.setTextColor(Color.parseColor("#333333"))
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSoftData(softData: SoftData) {
        name = softData.base.appName
        icon.setImage(softData.base.thumbnail.url, ImageOptions.defaultOptions())
        text.text = name
    }

    /** Shows the download's progress, a percent from 0 to 100. */
    fun setValue(percent: Float) {
        // The value is truncated and then clamped: 57.9 shows "57%", 120 shows "100%", and -3
        // shows "0%".
        text.text = String.format("%s %d%%", name, percent.toInt().coerceIn(0, 100))
    }
}
