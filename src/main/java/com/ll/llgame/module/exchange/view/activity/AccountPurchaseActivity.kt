/*
 * Builds the account purchase screen. It has a title bar with back, a search bar that opens
 * account search with PAGE_NAME, a notice dialog whose text comes from the BuyersNoticeManager
 * singleton, and a link to the trading records. initViewPager then wires a one-tab indicator and a
 * pager holding AccountPurchaseListFragment.
 */
package com.ll.llgame.module.exchange.view.activity

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.jump.ViewJumpManager
import com.flamingo.basic_lib.widget.viewpager.TabIndicator.TabInfo
import com.flamingo.basic_lib.widget.viewpager.ViewPagerAdapter
import com.ll.llgame.databinding.ActivityAccountPurchaseBinding
import com.ll.llgame.module.exchange.helper.BuyersNoticeManager
import com.ll.llgame.module.exchange.view.fragment.AccountPurchaseListFragment
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R

/** Buying accounts: the accounts on sale in a tab, the search bar, the buyers' notice and the purchase records. */
class AccountPurchaseActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.setTitle("账号购买")
        // The back icon goes through onBackPressed rather than finish, so any back handling the
        // activity has still applies.
        binding.title.setLeftImg(R.drawable.icon_black_back) { onBackPressed() }
        binding.searchBar.setOnClickListener { ViewJumpManager.openAccountExchangeSearch(null, PAGE_NAME) }
        binding.entranceOfDesc.setOnClickListener {
            // The dialog title reuses the entrance's own label text, so the link and the dialog
            // always read the same.
            AlertDialog.Builder(this)
                .setTitle(binding.entranceOfDesc.text)
                .setMessage(BuyersNoticeManager.getInstance().buyersNotice)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        // Tab 0 of the trading records is the purchase records.
        binding.entranceOfRecord.setOnClickListener { ViewJumpManager.openExchangeRecordTab(0) }
        initViewPager()
    }

    private fun initViewPager() {
        val titles = arrayOf<String?>("全部账号")
        val fragments = arrayOf<Fragment?>(AccountPurchaseListFragment())
        // TabInfo pairs each index with its title and fragment, so titles and fragments must keep
        // the same length and order or tabs and pages will not match.
        val tabInfos = fragments.indices.map { TabInfo(it, titles[it], false, fragments[it]) }
        // The indicator is bound with the same two arrays that build the pager's TabInfo list.
        binding.accountPurchaseIndicator.bindViewPager(binding.accountPurchaseViewPager, titles, this, fragments)
        binding.accountPurchaseIndicator.refreshTabs()
        binding.accountPurchaseViewPager.adapter = ViewPagerAdapter(supportFragmentManager, tabInfos)
    }

    companion object {
        const val PAGE_NAME = "账号购买"
    }
}
