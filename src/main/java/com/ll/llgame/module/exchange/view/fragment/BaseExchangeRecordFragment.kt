/*
 * Lays out each trading-record tab from fragment_exchange_record and fixes the order in which a
 * subclass's hooks run in onViewCreated. The presenter comes first, then an ExchangeRecordAdapter
 * with an empty view attached to the record container, then the loader, the listeners and the top
 * tip, and last the layout manager and adapter on the list. A subclass reaches the list through
 * the adapter field and shows or hides the tip bar through setTopVisibility.
 */
package com.ll.llgame.module.exchange.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.proto.message.common.BaseMetrics
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.data.mvp.TaskPresenter
import com.ll.llgame.module.exchange.adapter.ExchangeRecordAdapter
import com.ll.llgame.view.fragment.BaseFragment
import com.yifen.shouye0326yfgame.R
import core.list.adapter.base.loader.state.SimpleEmptyViewConfig
import h.f.a.a.a.f.c

/**
 * A tab of the trading records: a tip bar over a paged list of records (ExchangeRecordAdapter). The tab
 * supplies the presenter, the loader (initData), the row clicks (initListener), the empty text and the tip.
 */
abstract class BaseExchangeRecordFragment : BaseFragment(), TaskPresenter {

    /**
     * Null until onViewCreated builds it, which is why subclasses reach it with ?.; a new adapter
     * replaces it each time the view is created.
     */
    var adapter: BaseQuickAdapter<c, BaseViewHolder<*>>? = null

    /**
     * Kept so setTopVisibility can reach the tip bar; before onViewCreated sets it,
     * setTopVisibility does nothing.
     */
    private var topLayout: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exchange_record, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topLayout = view.findViewById(R.id.exchange_record_top)
        val list = view.findViewById<RecyclerView>(R.id.exchange_record_list)
        initPresenter()
        adapter = ExchangeRecordAdapter().apply {
            U0(SimpleEmptyViewConfig().apply {
                setContext(requireContext())
                setEmptyText(this@BaseExchangeRecordFragment.getEmptyText())
                attach(view.findViewById(R.id.exchange_record_container), list)
            })
        }
        // initData runs after the adapter is assigned, so a subclass calling adapter?.S0 here
        // finds it non-null; called earlier, the ?. would skip the call silently.
        initData()
        initListener()
        // setTopTip comes after topLayout is set, so a subclass may call setTopVisibility from
        // inside it, as PurchaseRecordFragment does.
        setTopTip(view.findViewById<TextView>(R.id.exchange_record_top_tip),
            view.findViewById<TextView>(R.id.exchange_record_top_btn))
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    abstract fun initPresenter()

    abstract fun initData()

    abstract fun initListener()

    abstract fun getEmptyText(): String

    abstract fun clearAdapter()

    abstract fun setTopTip(tipText: TextView?, btnText: TextView?)

    /**
     * Returns the fragment itself; a subclass may override it to hand out another presenter.
     */
    open fun getTaskPresenter(): TaskPresenter = this

    fun setTopVisibility(visibility: Int) {
        topLayout?.visibility = visibility
    }

    /** A change to a record went through: the list is loaded again. */
    fun showProgress() {
        clearAdapter()
    }

    fun getPostInfo(): BaseMetrics = this
}
