/*
 * Draws a row of evenly spaced markers with a base line, a filled stretch and dots. setData
 * replaces the markers and setProgress stores the current time, and each calls invalidate, so
 * onDraw works everything out again from those two fields and the view's width. The reached count
 * is the number of markers whose time is at or before the stored time, and it sets both how far
 * the fill runs and which dots take the fill paint.
 */
package com.ll.llgame.module.game_detail.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.client.core.module.game.detail.TestFlightItem
import app.toolkit.util.DisplayUtils

/**
 * The internal test's day markers on a line: one dot and label per marker, spread evenly, with
 * the line filled up to the current time (seconds, the unit of the markers' times).
 */
class GameDetailGameTestProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val items = ArrayList<TestFlightItem>()
    private var progress: Long = 0

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFE5E8EC.toInt()
        strokeWidth = DisplayUtils.dpToPx(context, 2f).toFloat()
    }
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF2F8FFF.toInt()
        strokeWidth = DisplayUtils.dpToPx(context, 2f).toFloat()
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF5F6672.toInt()
        textSize = DisplayUtils.dpToPx(context, 11f).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private val dotRadius = DisplayUtils.dpToPx(context, 4f).toFloat()

    fun setData(list: List<TestFlightItem>) {
        items.clear()
        items.addAll(list)
        invalidate()
    }

    fun setProgress(now: Long) {
        progress = now
        invalidate()
    }

    /** How many markers the current time has reached. */
    private fun reachedCount(): Int = items.count { it.getTime() <= progress }

    /**
     * The height is a fixed 40dp unless the parent's spec limits it, and the width is whatever the
     * parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = DisplayUtils.dpToPx(context, 40f)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val lineY = dotRadius * 2
        // Each marker gets an equal slot and sits at its centre: with a width of 300 and 3
        // markers, step is 100 and the dots fall at 50, 150 and 250.
        val step = width.toFloat() / items.size
        val first = step / 2
        val last = first + step * (items.size - 1)
        canvas.drawLine(first, lineY, last, lineY, linePaint)
        val reached = reachedCount()
        // The fill ends at the last reached dot, so it needs at least two reached markers; with 2
        // of the 3 in the example reached, it spans 50 to 150.
        if (reached > 1) {
            canvas.drawLine(first, lineY, first + step * (reached - 1), lineY, donePaint)
        }
        val textY = lineY + dotRadius + textPaint.textSize * 1.5f
        items.forEachIndexed { index, item ->
            val x = first + step * index
            canvas.drawCircle(x, lineY, dotRadius, if (index < reached) donePaint else linePaint)
            canvas.drawText(item.getTitle(), x, textY, textPaint)
        }
    }
}
