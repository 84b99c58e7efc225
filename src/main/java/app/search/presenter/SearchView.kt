package app.search.presenter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.model.BaseData
import h.f.a.a.a.f.c

/** The search page as SearchPresenter sees it. */
interface SearchView {
    /** The page the requests are made for: their answers are dropped once it has finished. */
    val metrics: Context?

    /** The list of the search home, whose history rows the clear-history dialog removes. */
    val searchKeyAdapter: BaseQuickAdapter<c, BaseViewHolder<*>>?

    /** Tips for the typed text; null: none. */
    fun showFuzzyTips(list: List<Any?>?)

    /** The search home's cards; null: nothing to show. */
    fun showHomeContent(list: List<BaseData>?)

    /** A page of results; null: none. */
    fun showSearchResults(list: List<Any?>?)

    /** The search home after its history was cleared and nothing else is left. */
    fun showEmptyHistory()
}
