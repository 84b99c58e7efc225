/*
 * Three lists share one screen, and showOnly keeps exactly one of them visible: homeList before
 * any text, fuzzyList while typing, resultList after a search. The presenter answers through the
 * SearchView callbacks below. Each result page goes out as a request whose callback waits in
 * pendingPage until showSearchResults hands it the list. Word cards reach search through
 * SearchKeyOnClickEvent on the EventBus, which is registered in onCreate and unregistered in
 * onDestroy. Typing posts FuzzySearchEvent.
 */
package com.ll.llgame.module.search.view.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.list.adapter.core.LoadCompleteCallback
import app.module.event.FuzzySearchEvent
import app.module.event.SearchKeyOnClickEvent
import app.search.presenter.SearchPresenter
import app.search.presenter.SearchView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.model.BaseData
import com.ll.llgame.module.search.adapter.SearchFuzzyAdapter
import com.ll.llgame.module.search.adapter.SearchHotWordAdapter
import com.ll.llgame.module.search.adapter.SearchResultListAdapter
import com.ll.llgame.module.search.model.NoDataItem
import com.ll.llgame.view.activity.BaseActivity
import com.yifen.shouye0326yfgame.R
import common.ui.list.adapter.base.DataLoader
import common.ui.list.adapter.base.empty.EmptyViewConfig
import h.f.a.a.a.f.c
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The search page (ViewJumpManager.openSearch). Its home shows the recent QQ mini games, the hot
 * games, the hot words and the search history; typing shows fuzzy tips (FuzzySearchEvent to
 * SearchPresenter); a search (button, keyboard, or a tapped word or tip) shows the result games page
 * by page and is put in the history.
 */
class SearchMainActivity : BaseActivity(), SearchView {

    /**
     * Owned by this page: attachView and loadData come in onCreate, and onDestroy comes in
     * onDestroy.
     */
    private val presenter = SearchPresenter()
    private val homeAdapter = SearchHotWordAdapter()
    private val fuzzyAdapter = SearchFuzzyAdapter()
    private val resultAdapter = SearchResultListAdapter()

    /**
     * Set in onCreate before any listener that reads them is installed.
     */
    private lateinit var input: EditText
    private lateinit var homeList: RecyclerView
    private lateinit var fuzzyList: RecyclerView
    private lateinit var resultList: RecyclerView

    /** The keyword of the results shown. */
    private var keyword = ""
    /** True while the input's text is set by the page, which asks for no tips. */
    private var settingText = false
    /** The answer awaited for the result page being loaded. */
    private var pendingPage: LoadCompleteCallback<c>? = null

    /**
     * The SearchView's context is the activity itself.
     */
    override val metrics: Context
        get() = this

    /**
     * The adapter named here is the home list's adapter, the same one showHomeContent and
     * showEmptyHistory fill.
     */
    override val searchKeyAdapter: BaseQuickAdapter<c, BaseViewHolder<*>>
        get() = homeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_main)
        input = findViewById(R.id.search_input)
        homeList = findViewById(R.id.search_home_list)
        fuzzyList = findViewById(R.id.search_fuzzy_list)
        resultList = findViewById(R.id.search_result_list)

        homeList.layoutManager = LinearLayoutManager(this)
        homeList.adapter = homeAdapter
        fuzzyList.layoutManager = LinearLayoutManager(this)
        fuzzyList.adapter = fuzzyAdapter
        resultList.layoutManager = LinearLayoutManager(this)
        // The config carries the search_no_result text and this activity as its context.
        resultAdapter.U0(EmptyViewConfig().apply {
            context = this@SearchMainActivity
            setEmptyText(R.string.search_no_result)
        })
        resultAdapter.H0(false)
        // The loader turns a page into an item offset: page 2 with pageSize 10 asks from item 20.
        // It reads keyword when it runs, so it always uses the latest search. Only one callback is
        // held, so a second load before the answer replaces the first one.
        resultAdapter.S0(DataLoader { page, pageSize, callback ->
            pendingPage = callback
            presenter.searchGamesPage(page * pageSize, keyword)
        })

        findViewById<View>(R.id.search_back).setOnClickListener { finish() }
        // The button and the keyboard's search key both pass the raw text, and search trims it.
        findViewById<View>(R.id.search_button).setOnClickListener { search(input.text.toString()) }
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(input.text.toString())
                // Returning true consumes the search action; other actions fall through to the
                // default handling.
                true
            } else {
                false
            }
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // When the page sets the text itself, this skips onTyped, so no tips request goes
                // out and the list does not switch to fuzzy.
                if (!settingText) {
                    // Trimmed, so text of spaces only counts as empty and brings back the home.
                    onTyped(s.toString().trim())
                }
            }
        })

        // Registered before the first load, so word taps can be delivered as soon as the home is
        // shown.
        EventBus.getDefault().register(this)
        presenter.attachView(this)
        presenter.loadData()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Typed text: tips for it, or the home again when it is empty. */
    private fun onTyped(text: String) {
        // Empty text reloads the home, so history added by earlier searches shows up.
        if (text.isEmpty()) {
            showOnly(homeList)
            presenter.loadData()
        } else {
            showOnly(fuzzyList)
        }
        // Posted for empty text as well as for non-empty text.
        EventBus.getDefault().post(FuzzySearchEvent().apply { setKeyword(text) })
    }

    /** Searches text (nothing when it is blank): the first result page, and text first in the history. */
    private fun search(text: String) {
        val key = text.trim()
        if (key.isEmpty()) {
            return
        }
        keyword = key
        // The keyword goes into the history before its first result page is requested.
        presenter.addSearchHistory(key)
        showOnly(resultList)
        // The adapter is attached only on the first search; later searches keep the same adapter
        // and call V0 on it instead.
        if (resultList.adapter == null) {
            resultList.adapter = resultAdapter
        } else {
            resultAdapter.V0()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchKeyOnClickEvent(event: SearchKeyOnClickEvent) {
        // An event without a keyword is ignored.
        val key = event.keyword ?: return
        // The flag brackets setText because the TextWatcher runs synchronously inside setText; it
        // is reset right after, so later typing produces tips again.
        settingText = true
        input.setText(key)
        // Moves the cursor to the end of the set word.
        input.setSelection(key.length)
        settingText = false
        search(key)
    }

    private fun showOnly(list: RecyclerView) {
        for (each in arrayOf(homeList, fuzzyList, resultList)) {
            // Compared by identity; the other two lists become GONE, so they take no space.
            each.visibility = if (each === list) View.VISIBLE else View.GONE
        }
    }

    override fun showFuzzyTips(list: List<Any?>?) {
        // Only items of type c are kept; a null list is passed on as null.
        fuzzyAdapter.N0(list?.filterIsInstance<c>())
    }

    override fun showHomeContent(list: List<BaseData>?) {
        // A null or empty home gets the single no-data row instead.
        if (list.isNullOrEmpty()) {
            showEmptyHistory()
        } else {
            homeAdapter.N0(list)
        }
    }

    override fun showSearchResults(list: List<Any?>?) {
        // An answer with no page waiting is dropped. The field is cleared before the callback
        // runs, so a load started from it can store a new callback.
        val callback = pendingPage ?: return
        pendingPage = null
        // A null list goes to the callback's j; any other list goes to its m, filtered to c items.
        if (list == null) {
            callback.j()
        } else {
            callback.m(list.filterIsInstance<c>())
        }
    }

    override fun showEmptyHistory() {
        // Replaces the whole home with one row holding the cleared text.
        homeAdapter.N0(listOf(NoDataItem(getString(R.string.search_history_cleared))))
    }

}
