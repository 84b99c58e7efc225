/*
 * setViewPager builds one tab view per SimpleIndicatorTextData and links tabs and pager both ways:
 * a tab click sets the pager's current item, and the pager's page listener calls select, which
 * restyles the stored tab texts. A spacing from setChildSpacing applies only to tabs built after
 * it is set. Given a FragmentManager, the adapter resumes only the current page, so a
 * BasePageFragment's onPageShow and unregisterAppBarListener follow the selected tab.
 */
package com.ll.llgame.module.common.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ll.llgame.databinding.HolderSimpleIndicatorIconBinding
import com.ll.llgame.databinding.HolderSimpleIndicatorRoundTextBinding
import com.ll.llgame.module.common.model.SimpleIndicatorTextData
import com.yifen.shouye0326yfgame.R

/**
 * A row of tabs (holder_simple_indicator_round_text, or holder_simple_indicator_icon for a tab
 * with an icon) over a ViewPager of their pages: a tap on a tab shows its page, and the tab of
 * the shown page is bold and coloured.
 */
class SimpleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var childSpacing = 0
    /**
     * Holds each tab's text view, not its root, in tab order, so index i in select is page i.
     */
    private val tabViews = ArrayList<TextView>()
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    init {
        orientation = HORIZONTAL
    }

    /** In dp. */
    fun setChildSpacing(spacing: Float) {
        childSpacing = dp(spacing)
    }

    /** In px. */
    fun setParentLeft(left: Int) {
        setPadding(left, paddingTop, paddingRight, paddingBottom)
    }

    fun setViewPager(tabs: ArrayList<SimpleIndicatorTextData>, pager: ViewPager, fm: FragmentManager?) {
        // setViewPager may run again with a new list; clearing first keeps tabViews and the child
        // views in step.
        removeAllViews()
        tabViews.clear()
        tabs.forEachIndexed { index, tab ->
            val inflater = LayoutInflater.from(context)
            val tabView: View
            val text: TextView
            // A nonzero icon picks the icon layout; 0, the default, picks the round text layout.
            if (tab.getIcon() != 0) {
                val holder = HolderSimpleIndicatorIconBinding.bind(inflater.inflate(R.layout.holder_simple_indicator_icon, this, false))
                holder.icon.setImageResource(tab.getIcon())
                tabView = holder.root
                text = holder.title
            } else {
                val holder = HolderSimpleIndicatorRoundTextBinding.bind(inflater.inflate(R.layout.holder_simple_indicator_round_text, this, false))
                tabView = holder.root
                text = holder.text
            }
            text.text = tab.getText()
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab.getTextSize())
            tabView.setOnClickListener { pager.currentItem = index }
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.topMargin = dp(tab.getTextMarginTop())
            // Spacing goes only between tabs: with three tabs and 10dp, the second and third get a
            // 10dp start margin and the first none.
            if (index > 0) {
                params.marginStart = childSpacing
            }
            addView(tabView, params)
            tabViews.add(text)
        }
        if (fm != null) {
            pager.adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = tabs.size

                override fun getItem(position: Int): Fragment = tabs[position].fragment
            }
        }
        // The listener is one object for the view's life, so removing it first keeps repeated
        // calls from stacking it on the pager.
        pager.removeOnPageChangeListener(pageListener)
        pager.addOnPageChangeListener(pageListener)
        // Styles the tabs for the page already shown, since onPageSelected fires only when the
        // page changes.
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        tabViews.forEachIndexed { index, view ->
            val selected = index == position
            // A position outside the tabs leaves every tab unselected.
            view.setTextColor(if (selected) Color.parseColor("#333333") else Color.parseColor("#999999"))
            view.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Converts with the screen density and truncates: 4.5dp at density 1.5 is 6.75px, used as 6.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
