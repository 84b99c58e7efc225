/*
 * Keeps page dots in step with a ViewPager2 by swapping each dot's drawable whenever a page is
 * selected.
 */
package com.ll.llgame.module.game_detail.view.activity

import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.yifen.shouye0326yfgame.R

import java.util.ArrayList

/**
 * 优惠券页面切换时更新指示圆点
 * */
internal class VoucherPageChangeListener(private val dots: ArrayList<ImageView>) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {

        for (i in dots.indices) {
            val iv = dots[i]
            // A position outside the list's range leaves every dot in the normal state.
            iv.setImageResource(if (i == position) R.drawable.page_dot_select else R.drawable.page_dot_normal)
        }
    }
}
