package com.ll.llgame.module.search.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.model.GameAccountApi
import app.common.list.adapter.core.LoadCompleteCallback
import app.game.detail.presenter.SoftwareDetailPresenter
import app.proto.net.NetRequest
import com.ll.llgame.module.search.adapter.SearchExchangeAccountResultListAdapter
import common.ui.list.adapter.base.DataLoader
import common.ui.list.adapter.base.empty.EmptyViewConfig
import h.f.a.a.a.f.c

/** The results of an account search: the accounts on sale that the keyword finds, page by page. */
class SearchExchangeAccountResultItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val list = RecyclerView(context)
    private val adapter = SearchExchangeAccountResultListAdapter()
    private var keyword = ""

    init {
        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter.U0(EmptyViewConfig().apply {
            setContext(context)
            setEmptyText("没有找到相关账号")
        })
        adapter.S0(object : DataLoader<c> {
            override fun load(page: Int, pageSize: Int, callback: LoadCompleteCallback<c>) {
                val request = NetRequest(SoftwareDetailPresenter.DataCallback(callback), context)
                if (!GameAccountApi.searchAccounts(keyword, page, pageSize, request)) {
                    callback.j()
                }
            }
        })
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the first page of the accounts that keyword finds. */
    fun search(keyword: String) {
        this.keyword = keyword
        refresh()
    }

    /** Loads the results of the current keyword again from the first page. */
    fun refresh() {
        if (list.adapter == null) {
            list.adapter = adapter
        } else {
            adapter.V0()
        }
    }
}
