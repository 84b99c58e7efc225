/*
 * Gives ViewPager2 a layered swipe: the outgoing page on the left drifts only slightly, while the
 * incoming page from the right is held in place beneath it.
 */
package com.ll.llgame.module.main.view.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.toolkit.util.DisplayUtils

class LayerTransformer : ViewPager2.PageTransformer {

    // view left offset
    private val offsetScale = DisplayUtils.getScreenWidth() * 0.05f

    override fun transformPage(page: View, position: Float) {

        if (position <= -1) {
            page.translationX = 0f
        } else if (position <= 0) {
            // offset left
            page.translationX = -offsetScale * position
        } else if (position <= 1) {
            // replace view outside
            page.translationX = -page.width * position
        }
    }
}
