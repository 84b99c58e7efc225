/*
 * Reports finished snaps to a callback: entering the settling state clears the delegate's snapping
 * flag, and when scrolling goes idle with that flag still set, the callback receives the
 * delegate's snapped position.
 */
package com.ll.llgame.module.common.view.widget.snapHelper

import androidx.recyclerview.widget.RecyclerView

class GravityDelegateScrollListener : RecyclerView.OnScrollListener() {
    var callback: GravitySnapHelper.SnapCallback? = null
    /**
     * Must be assigned before the first scroll-state change, or reading it throws.
     */
    lateinit var delegate: BaseMetrics

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            delegate.snapping = false
        }

        val invokeSnap = newState == RecyclerView.SCROLL_STATE_IDLE && delegate.snapping && callback != null

        if (invokeSnap) {
            callback?.onSnap(delegate.getSnappedPosition(recyclerView))
        }
    }
}
