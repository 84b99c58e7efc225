/*
 * Runs the account search screen. Three inputs lead into search: the top bar's search listener,
 * history taps arriving as SearchKeyOnClickEvent, and an optional keyword extra. search trims the
 * text, records it in the history panel and swaps the history list for the result view. The
 * activity is registered on EventBus from onCreate until onDestroy, so both subscribers fire only
 * while it lives. A RefreshSearchExchangeListEvent reloads results only once a search has made the
 * result view visible.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import android.view.View
import app.module.event.RefreshSearchExchangeListEvent
import app.module.event.SearchKeyOnClickEvent
import app.module.search.history.SearchHistoryPanel
import com.ll.llgame.databinding.AccountExchangeSearchMainActivityBinding
import com.ll.llgame.view.activity.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The account search (ViewJumpManager.openAccountExchangeSearch): the words searched before, and for a
 * keyword (typed, tapped, or the extra EXCHANGE_SEARCH_KEYWORD) the accounts on sale it finds.
 */
class AccountExchangeSearchMainActivity : BaseActivity() {

    private lateinit var binding: AccountExchangeSearchMainActivityBinding
    private lateinit var history: SearchHistoryPanel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountExchangeSearchMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topView.setOnBackClickListener { finish() }
        binding.topView.setOnSearchListener { search(it) }
        // The panel is created before registration and before the keyword search below, because
        // search writes to it.
        history = SearchHistoryPanel(binding.keyRecyclerView, KEY_HISTORY)
        EventBus.getDefault().register(this)
        val keyword = intent.getStringExtra(KEY_KEYWORD)
        // A keyword extra is put in the bar and searched at once; a null or empty extra leaves the
        // history showing.
        if (!keyword.isNullOrEmpty()) {
            binding.topView.setText(keyword)
            search(keyword)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        history.destroy()
        super.onDestroy()
    }

    /** Searches text (nothing when it is blank) and puts it first in the history. */
    private fun search(text: String) {
        val key = text.trim()
        if (key.isEmpty()) {
            return
        }
        history.add(key)
        binding.keyRecyclerView.visibility = View.GONE
        binding.resultItem.visibility = View.VISIBLE
        binding.resultItem.search(key)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchKeyOnClickEvent(event: SearchKeyOnClickEvent) {
        // Events without a keyword are ignored.
        val key = event.keyword ?: return
        binding.topView.setText(key)
        search(key)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshExchangeListEvent(event: RefreshSearchExchangeListEvent) {
        // Skipped while the history list is still showing, since no search has run yet and there
        // are no results to refresh.
        if (binding.resultItem.visibility == View.VISIBLE) {
            binding.resultItem.refresh()
        }
    }

    companion object {
        const val KEY_KEYWORD = "EXCHANGE_SEARCH_KEYWORD"
        private const val KEY_HISTORY = "KEY_ACCOUNT_EXCHANGE_SEARCH_HISTORY"
    }
}
