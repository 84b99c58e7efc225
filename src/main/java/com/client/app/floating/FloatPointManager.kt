package com.client.app.floating

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * The float point: an overlay the main screen adds over its pages when it is switched on. It is
 * off until enabled.
 */
class FloatPointManager private constructor() {

    var enabled = false

    fun shouldShow(): Boolean = enabled

    /** An overlay filling its parent that lets touches through to the pages below. */
    fun createView(context: Context): View {
        val view = FrameLayout(context)
        view.isClickable = false
        return view
    }

    companion object {
        private val INSTANCE = FloatPointManager()

        @JvmStatic
        fun getInstance(): FloatPointManager = INSTANCE
    }
}
