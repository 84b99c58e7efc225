package com.ll.llgame.module.game_detail.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import app.proto.model.RebatePost
import com.yifen.shouye0326yfgame.R

/**
 * A rebate post's rebates as a grid: one cell per line of the post's content ("充值100元 返10元"), at most
 * the show limit (0: all); two columns in a list, one in a dialog.
 */
class GameDetailRebateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridLayout(context, attrs) {

    /** Display modes of a list. */
    object BaseMetrics {
        const val TYPE_LIST = 1
    }

    /** Display modes of a dialog. */
    object DisplayMode {
        const val TYPE_DIALOG = 2
    }

    private var showLimit = 0

    fun setShowLimit(limit: Int) {
        showLimit = limit
    }

    fun setPost(post: RebatePost, mode: Int) {
        removeAllViews()
        columnCount = if (mode == DisplayMode.TYPE_DIALOG) 1 else 2
        val lines = post.base.content.split('\n').map { it.trim() }.filter { it.isNotEmpty() }
        val shown = if (showLimit > 0) lines.take(showLimit) else lines
        for (line in shown) {
            val cell = TextView(context)
            cell.text = line
            cell.gravity = Gravity.CENTER_VERTICAL
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            cell.setTextColor(resources.getColor(R.color.common_272b37))
            val params = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f))
            params.width = 0
            addView(cell, params)
        }
    }
}
