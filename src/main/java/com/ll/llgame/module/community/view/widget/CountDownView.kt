/*
 * The count runs as a chain of posted tick runnables: each update writes the text and posts the
 * next tick until time runs out, and setting deadline cancels the pending tick and starts the
 * chain afresh.
 */
package com.ll.llgame.module.community.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the time left until [deadline] (milliseconds) as "HH:mm:ss", once a second; when it runs out
 * it shows 00:00:00 and calls the end callback once.
 */
class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var endCallBack: (() -> Unit)? = null
    private var ticking = false
    private val tick = Runnable { update() }

    var deadline: Long = 0
        set(value) {
            field = value
            removeCallbacks(tick)
            update()
        }

    fun setEndCallBack(callBack: () -> Unit) {
        endCallBack = callBack
    }

    private fun update() {
        val left = deadline - System.currentTimeMillis()
        if (left <= 0) {
            ticking = false
            text = format(0)
            endCallBack?.invoke()
            return
        }
        text = format(left / 1000)
        ticking = true
        // With 5,300 ms left the text reads 00:00:05 and the next tick comes 1000 - 300 = 700 ms
        // later, at 4,600 ms left, reading 00:00:04.
        postDelayed(tick, 1000 - left % 1000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // ticking survives a detach, so only a count still running restarts.
        if (ticking) {
            removeCallbacks(tick)
            update()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(tick)
    }

    private fun format(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}
