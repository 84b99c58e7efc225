/*
 * Shows two income tabs, MineIncomeFragment and HistoryIncomeFragment, in a view pager driven by a
 * tab indicator. onCreate inflates the binding, sets up the title bar and then builds the pages.
 * titles, fragments and tabInfos are aligned by index, so tab i shows fragment i.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flamingo.basic_lib.widget.viewpager.TabIndicator
import com.flamingo.basic_lib.widget.viewpager.TabIndicator.TabInfo
import com.flamingo.basic_lib.widget.viewpager.ViewPagerAdapter
import com.ll.llgame.databinding.ActivityExchangeIncomeBinding
import com.ll.llgame.module.exchange.view.fragment.HistoryIncomeFragment
import com.ll.llgame.module.exchange.view.fragment.MineIncomeFragment
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R

open class ExchangeIncomeActivity : BaseActivity() {
    /**
     * Fixed at two entries to match the two fragments created in initViewPager.
     */
    private var titles: Array<String?> = arrayOfNulls(2)
    private lateinit var binding: ActivityExchangeIncomeBinding
    private lateinit var tabInfos: MutableList<TabInfo>
    private lateinit var fragments: Array<Fragment?>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExchangeIncomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        initViewPager()
    }

    private fun initTitleBar() {
        binding.exchangeIncomeTitleBar.setTitle(getString(R.string.exchange_income))
        binding.exchangeIncomeTitleBar.setLeftImg(R.drawable.icon_black_back) {
            this@ExchangeIncomeActivity.onBackPressed()
        }
    }

    private fun initViewPager() {
        tabInfos = ArrayList()
        fragments = arrayOf(MineIncomeFragment(), HistoryIncomeFragment())
        titles[0] = getString(R.string.exchange_mine_income)
        titles[1] = getString(R.string.exchange_income_history)
        for (i in fragments.indices) {
            // Each TabInfo takes its position as its id, plus the title and fragment at that
            // index.
            tabInfos.add(TabInfo(i, titles[i], false, fragments[i]))
        }
        // The indicator is bound and refreshed before the pager gets its adapter.
        binding.exchangeIncomeTabIndicator.bindViewPager(
            binding.exchangeIncomeViewPager,
            titles,
            this,
            fragments
        )
        binding.exchangeIncomeTabIndicator.refreshTabs()
        binding.exchangeIncomeViewPager.setAdapter(
            ViewPagerAdapter(
                supportFragmentManager,
                tabInfos
            )
        )
        // The limit equals the page count, so neither page falls outside the pager's offscreen
        // range when tabs switch.
        binding.exchangeIncomeViewPager.setOffscreenPageLimit(fragments.size)
    }
}
