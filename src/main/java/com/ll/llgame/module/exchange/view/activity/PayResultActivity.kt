/*
 * Shows the outcome screen after a payment. It reads the order number and reward text from the
 * launching intent and wires buttons to the order detail and a game list web page.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ll.llgame.databinding.ActivityPayResultBinding
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R
import app.config.ServerUrls
import app.jump.ViewJumpManager

class PayResultActivity : BaseActivity() {

    private lateinit var binding: ActivityPayResultBinding

    private var orderNumber: String? = null
    private var orderReward: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        readIntentExtras()
        initButtons()
    }

    /**
     * Both the system back key and the title bar arrow, which calls this method, end by opening
     * the main screen at tab index 2 after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ViewJumpManager.openMainTabAt(this, 2)
    }

    private fun readIntentExtras() {
        val intent = intent
        orderNumber =
            intent.getStringExtra("INTENT_KEY_ORDER_NUMBER")
        orderReward =
            intent.getStringExtra("INTENT_KEY_ORDER_REWARD")
    }

    private fun initTitleBar() {
        binding.titleBar.setTitle(getString(R.string.account_pay_result))
        binding.titleBar.setLeftImg(
            R.drawable.icon_black_back,
            View.OnClickListener { onBackPressed() })
    }

    /**
     * The order number is passed as it is, even when the extra was missing and it is null. The
     * reward line shows only when the reward text is non-empty; otherwise its view is set to GONE.
     */
    private fun initButtons() {
        binding.orderDetailButton.setOnClickListener {
            ViewJumpManager.openOrderDetail(orderNumber)
        }

        binding.exchangeButton.setOnClickListener {
            ViewJumpManager.openWebView(
                this,
                "",
                ServerUrls.gameListUrl
            )
        }

        if (!TextUtils.isEmpty(orderReward)) {
            binding.paySucceedTips.visibility = View.VISIBLE
            binding.paySucceedTips.text = orderReward
        } else {
            binding.paySucceedTips.visibility = View.GONE
        }
    }

}
