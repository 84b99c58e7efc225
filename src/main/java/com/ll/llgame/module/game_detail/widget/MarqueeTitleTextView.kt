package com.ll.llgame.module.game_detail.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line title that scrolls (marquee) when it does not fit, starting after a delay given in
 * seconds.
 */
class MarqueeTitleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val startMarquee = Runnable { isSelected = true }

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /** Starts scrolling delaySeconds after now. */
    fun setDelayTime(delaySeconds: Long) {
        removeCallbacks(startMarquee)
        isSelected = false
        postDelayed(startMarquee, delaySeconds * 1000L)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(startMarquee)
        super.onDetachedFromWindow()
    }
}
