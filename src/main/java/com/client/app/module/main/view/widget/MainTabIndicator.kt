package com.client.app.module.main.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.client.app.module.main.view.widget.listener.TabChangeListener

/**
 * The main screen's tab bar. Its children are the tabs, one for each page of the pager: a tap on
 * a tab tells the listener and shows that page; the tab of the shown page is selected.
 */
class MainTabIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var listener: TabChangeListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
    }

    fun setOnTabChangedListner(listener: TabChangeListener) {
        this.listener = listener
    }

    /** Makes each tab clickable and selects the tab of the page now shown. */
    fun initIndicator() {
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener {
                listener?.onTabChanged(i)
                viewPager?.setCurrentItem(i, false)
            }
        }
        selectTab(viewPager?.currentItem ?: 0)
    }

    private fun selectTab(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
        }
    }

    override fun onPageSelected(position: Int) {
        selectTab(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
