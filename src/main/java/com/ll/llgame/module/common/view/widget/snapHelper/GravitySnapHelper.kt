/*
 * Extends LinearSnapHelper so that snap distance and snap-view lookup are answered by a
 * BaseMetrics delegate, which is attached to the RecyclerView before the superclass attaches.
 */
package com.ll.llgame.module.common.view.widget.snapHelper

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class GravitySnapHelper : LinearSnapHelper() {
    /**
     * Must be set before attachToRecyclerView, since that method reads it first.
     */
    lateinit var delegate: BaseMetrics

    @Throws(IllegalStateException::class)
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // A null RecyclerView fails here with a NullPointerException from the !! assertion, before
        // the superclass is touched.
        delegate.attachToRecyclerView(recyclerView!!)
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        return delegate.calculateDistanceToFinalSnap(layoutManager, targetView)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return delegate.findSnapView(layoutManager)
    }


    interface SnapCallback {
        fun onSnap(position: Int)
    }
}
