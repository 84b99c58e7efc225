/*
 * One function entrance in the mine tab, showing an icon, a label and an optional red dot.
 * setEntrance configures the entrance but leaves it hidden, and showEntrance later makes it
 * visible at a fixed width. showEntrance needs layoutParams to be assigned already, for example by
 * a parent.
 */
package com.ll.llgame.module.main.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ll.llgame.databinding.MineTabEntrancItemBinding
import app.util.common.AppContext
import app.toolkit.util.DisplayUtils

/**
 * 我的tab功能入口
 */
class MineTabEntranceItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var binding: MineTabEntrancItemBinding
    var entranceId: Int = 0
    /**
     * A quarter of the screen width minus 30dp, computed once with the app context. For example,
     * on a 1080px screen where 30dp is 90px, this gives (1080 - 90) / 4, about 247px.
     */
    private val itemWidth =
        (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(AppContext.getContext(), 10 + 10 + 10f)) / 4

    init {
        initView()
    }

    private fun initView() {

        binding =
            MineTabEntrancItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setEntrance(resId: Int, entranceName: String, clickListener: OnClickListener) {
        // Starts hidden, so the caller decides when to reveal it through showEntrance.
        visibility = View.GONE
        binding.mineTabEntranceIcon.setImageResource(resId)
        binding.mineTabEntranceText.text = entranceName
        setOnClickListener(clickListener)
    }

    fun showEntrance() {
        visibility = View.VISIBLE
        // Mutates the existing params in place, so a null layoutParams here throws.
        layoutParams.width = itemWidth
    }

    fun setEntranceIcon(resId: Int) {
        binding.mineTabEntranceIcon.setImageResource(resId)
    }

    fun setEntranceText(text: String?) {
        binding.mineTabEntranceText.text = text
    }

    fun setRedDotVisibility(visibility: Int) {
        // Takes the raw View visibility constant, such as VISIBLE or GONE.
        binding.mineTabEntranceRedDot.visibility = visibility
    }

}
