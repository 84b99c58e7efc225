package com.ll.llgame.module.common.view.widget.snapHelper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * GravitySnapHelper's delegate for a horizontal list: it snaps the card nearest the list's start edge to that edge.
 * [snapping] is true from the moment a card is picked to snap to until the list settles again.
 */
class BaseMetrics {
    var snapping = false

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(GravityDelegateScrollListener().also { it.delegate = this })
    }

    fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = helper(layoutManager)
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    /** The card whose start is nearest the start edge, or null when the list has none or cannot scroll sideways. */
    fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return null
        }
        val helper = helper(layoutManager)
        var closest: View? = null
        var distance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val childDistance = Math.abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            if (childDistance < distance) {
                distance = childDistance
                closest = child
            }
        }
        snapping = closest != null
        return closest
    }

    /** The adapter position of the card the list snaps to, or RecyclerView.NO_POSITION. */
    fun getSnappedPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val view = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return recyclerView.getChildAdapterPosition(view)
    }

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        OrientationHelper.createHorizontalHelper(layoutManager)
}
