/*
 * Shows the confirmation after an account sale is submitted, offering a return to the main tabs or
 * a jump to the service center. The title bar's back icon and the return button both call
 * onBackPressed, which opens the main tab at MainTabManager.TAB_INDEX instead of just closing this
 * page.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import android.view.View
import com.ll.llgame.databinding.ActivityAccountCommitSuccessBinding
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R
import app.jump.ViewJumpManager
import app.game.core.module.main.view.tab.MainTabManager

/**
 * 小号交易成功提交页
 */
class AccountCommitSuccessActivity : BaseActivity(), View.OnClickListener {

    override fun onClick(v: View) {
        when (v.id) {
            R.id.left_img, R.id.back_to_exchange_tab -> onBackPressed()
            R.id.exchange_qq -> ViewJumpManager.openServiceCenterPage(this, "出售小号成功页")
        }
    }

    private lateinit var binding: ActivityAccountCommitSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountCommitSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        initClickListeners()
    }

    private fun initTitleBar() {
        binding.accountCommitSuccessTitle.setTitle(R.string.recycle_result_title)
        binding.accountCommitSuccessTitle.setLeftImgOnClickListener(this)
    }

    private fun initClickListeners() {
        binding.backToExchangeTab.setOnClickListener(this)
        binding.exchangeQq.setOnClickListener(this)
    }

    /**
     * System back also goes to the main tab rather than returning to the previous screen.
     */
    override fun onBackPressed() {
        ViewJumpManager.openMainTabAt(this, MainTabManager.TAB_INDEX)
    }
}
