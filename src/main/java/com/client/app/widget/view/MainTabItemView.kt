/*
 * A centred 14sp text tab whose colour follows its selected state, which
 * MainTabIndicator.selectTab sets. setTabData gives it a name and type, and type 2 gets a small
 * red dot to the right of the text. The view listens on the default EventBus only while attached,
 * and hides its dot when a HideRedDotEvent carries its type.
 */
package com.client.app.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.module.event.HideRedDotEvent
import com.client.app.module.main.model.MainTabData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A tab of the main screen's tab bar: the tab's name, coloured when its tab is selected. The account-exchange tab
 * (type 2) has a red dot until the main screen posts a HideRedDotEvent of its type (the tab was tapped).
 */
class MainTabItemView(context: Context) : AppCompatTextView(context) {

    /**
     * Holds -1 until setTabData, so no event matches a tab that has no data yet.
     */
    private var tabType = -1

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(COLOR_NORMAL)
    }

    fun setTabData(data: MainTabData) {
        text = data.getTabName()
        tabType = data.getTabType()
        // Calling this again with type 2 brings the dot back even after it was hidden.
        showRedDot(tabType == RED_DOT_TAB_TYPE)
    }

    private fun showRedDot(show: Boolean) {
        val dot = if (show) GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
            // 6dp in pixels, truncated: at density 2.0 the dot is 12 by 12 px.
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()
            setSize(size, size)
        } else null
        setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideRedDotEvent(event: HideRedDotEvent) {
        if (event.tabType == tabType) {
            showRedDot(false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setTextColor(if (selected) COLOR_SELECTED else COLOR_NORMAL)
    }

    private companion object {
        const val RED_DOT_TAB_TYPE = 2
        val COLOR_NORMAL = Color.parseColor("#666666")
        val COLOR_SELECTED = Color.parseColor("#FF6600")
    }
}
