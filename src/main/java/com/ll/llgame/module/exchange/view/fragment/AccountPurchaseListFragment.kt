/*
 * Builds its list in code, with no layout file: a vertical RecyclerView whose adapter gets a
 * default empty-view config and a DataLoader. Each load sends GameAccountApi.loadAccounts with the
 * loader's page and page size. The reply goes back through a SoftwareDetailPresenter.DataCallback
 * wrapped around the loader's callback.
 */
package com.ll.llgame.module.exchange.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

/** A tab of the purchase screen: the accounts on sale of every game (game id 0), page by page. */
class AccountPurchaseListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = SearchExchangeAccountResultListAdapter()
        val emptyViewConfig = EmptyViewConfig()
        emptyViewConfig.setContext(requireContext())
        adapter.U0(emptyViewConfig)
        adapter.S0(object : DataLoader<c> {
            override fun load(page: Int, pageSize: Int, callback: LoadCompleteCallback<c>) {
                // This fragment reads no reply itself; the loader's callback travels inside the
                // DataCallback, and context is the fragment's possibly null one.
                val request = NetRequest(SoftwareDetailPresenter.DataCallback(callback), context)
                // When loadAccounts returns false, callback.j() is called here instead of waiting
                // on the DataCallback.
                if (!GameAccountApi.loadAccounts(0, page, pageSize, request)) {
                    callback.j()
                }
            }
        })
        list.adapter = adapter
        return list
    }
}
