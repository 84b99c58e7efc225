package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import com.ll.llgame.module.exchange.view.fragment.PurchaseRecordFragment
import com.ll.llgame.module.exchange.view.fragment.SaleRecordFragment
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/**
 * The trading records (ViewJumpManager.openExchangeRecordTab / openCounterOfferRecord): the purchase records
 * (TAB_POSITION 0) or the sale records (tab 1), which get the extras, e.g. COUNTER_OFFER_LIST_ID.
 */
class ExchangeRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_record)
        findViewById<GPGameTitleBar>(R.id.exchange_record_title_bar).apply {
            setTitle(getString(if (isPurchaseTab()) R.string.exchange_record_purchase else R.string.exchange_record_sale))
            setLeftImgOnClickListener { finish() }
        }
        if (savedInstanceState == null) {
            val fragment = (if (isPurchaseTab()) PurchaseRecordFragment() else SaleRecordFragment()).apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(R.id.exchange_record_fragment, fragment).commit()
        }
    }

    private fun isPurchaseTab() = intent.getIntExtra("TAB_POSITION", 1) == 0
}
