/*
 * Hosts the trading records as a two-tab pager, with purchase records at index 0 and sale records
 * at index 1. Each fragment receives the activity's intent extras as its arguments, so values such
 * as a counter-offer id reach them. The tab shown first comes from TAB_POSITION, which defaults to
 * 1, the sale records.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flamingo.basic_lib.widget.viewpager.TabIndicator
import com.flamingo.basic_lib.widget.viewpager.TabIndicator.TabInfo
import com.flamingo.basic_lib.widget.viewpager.ViewPagerAdapter
import com.ll.llgame.module.exchange.view.fragment.PurchaseRecordFragment
import com.ll.llgame.module.exchange.view.fragment.SaleRecordFragment
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R

/**
 * The trading records (ViewJumpManager.openExchangeRecordTab / openCounterOfferRecord): two tabs, the purchase records
 * and the sale records, which get the extras (e.g. COUNTER_OFFER_LIST_ID); TAB_POSITION is the tab shown first.
 */
class ExchangeRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_record)
        findViewById<GPGameTitleBar>(R.id.exchange_record_title_bar).apply {
            setTitle(getString(R.string.exchange_record_title))
            setLeftImgOnClickListener { finish() }
        }
        val titles = arrayOf<String?>(getString(R.string.exchange_record_purchase), getString(R.string.exchange_record_sale))
        val fragments = arrayOf<Fragment?>(PurchaseRecordFragment(), SaleRecordFragment())
        // With no extras on the intent, both fragments get null arguments.
        fragments.forEach { it!!.arguments = intent.extras }
        val viewPager = findViewById<ViewPager>(R.id.exchange_record_view_pager)
        findViewById<TabIndicator>(R.id.exchange_record_tab_indicator).apply {
            bindViewPager(viewPager, titles, this@ExchangeRecordActivity, fragments)
            refreshTabs()
        }
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, fragments.indices.map { TabInfo(it, titles[it], false, fragments[it]) })
        // Without TAB_POSITION the sale records open first; passing 0 opens the purchase records.
        viewPager.currentItem = intent.getIntExtra("TAB_POSITION", 1)
    }
}
