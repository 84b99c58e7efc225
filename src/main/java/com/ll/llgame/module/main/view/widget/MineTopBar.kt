/*
 * A top bar for the mine tab with a settings button and a customer-service button. The red dot on
 * settings follows GameManager.hasNewVersion: it is checked once at construction and again on each
 * UpdateCheckEvent. The EventBus subscription is opened on attach and closed on detach, so events
 * arrive only while the bar is on screen.
 */
package com.ll.llgame.module.main.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ll.llgame.databinding.MainMineTopBarBinding
import com.yifen.shouye0326yfgame.R
import app.stat.report.api.Analytics
import app.jump.GameManager
import app.jump.ViewJumpManager
import app.module.event.UpdateCheckEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

class MineTopBar(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: MainMineTopBarBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = MainMineTopBarBinding.inflate(LayoutInflater.from(context), this, true)
        // Both buttons share one listener, and onClick tells them apart by view id.
        binding.mineTopBarSettingLayout.setOnClickListener(this)
        // Sets the dot's initial state, because update events posted before the bar attaches never
        // reach it.
        if (GameManager.hasNewVersion()) {
            binding.mineTopBarSettingRedDot.visibility = View.VISIBLE
        } else {
            binding.mineTopBarSettingRedDot.visibility = View.GONE
        }
        binding.mineTopBarServiceLayout.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with unregister in onDetachedFromWindow, so the bus does not keep a reference to
        // a detached bar.
        EventBus.getDefault().register(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 设置
            R.id.mine_top_bar_setting_layout -> {
                ViewJumpManager.openSettings()
                // Reported after the settings page is opened, under a literal event id.
                Analytics.getInstance().newEvent().report(2102)
            }
            R.id.mine_top_bar_service_layout -> {
                // 客服
                ViewJumpManager.openServiceCenterPage(context, "我的tab")
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }


    /**
     * MAIN delivers the event on the UI thread, whatever thread posted it. The event's contents
     * are ignored and the version is queried again, so a null event updates the dot as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCheckEvent(event: UpdateCheckEvent?) {
        if (GameManager.hasNewVersion()) {
            binding.mineTopBarSettingRedDot.visibility = View.VISIBLE
        } else {
            binding.mineTopBarSettingRedDot.visibility = View.GONE
        }
    }
}
