/*
 * Fills the shared record tab with the user's bought accounts. initData installs a loader that
 * sends ExchangeRequest.requestPurchaseRecords for each page and wraps every returned buy item in
 * HolderPurchaseRecordItemData. The tip bar is hidden, and no presenter or listener is set up.
 * clearAdapter, which calls adapter?.V0(), is the reaction both to showProgress and to an
 * AccountCommentSuccessEvent.
 */
package com.ll.llgame.module.exchange.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.module.event.AccountCommentSuccessEvent
import app.proto.AccountExchangeProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.exchange.model.HolderPurchaseRecordItemData
import com.ll.llgame.request.exchange.ExchangeRequest
import com.yifen.shouye0326yfgame.R
import common.ui.list.adapter.base.DataLoader
import h.f.a.a.a.f.c
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购买记录: the accounts the user bought, page by page (ExchangeRecordAdapter rows 301); a comment sent on one
 * of them (AccountCommentSuccessEvent) loads the list again.
 */
class PurchaseRecordFragment : BaseExchangeRecordFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view and adapter exist; an event arriving then meets
        // a null adapter and clearAdapter does nothing. The matching unregister is in onDestroy,
        // before super.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initPresenter() {}

    override fun initData() {
        adapter?.S0(DataLoader<c> { page, _, callback ->
            val sent = ExchangeRequest.requestPurchaseRecords(page, NetRequest(object : NetCallback {
                override fun onSuccess(result: NetResult) {
                    val reply = result.data as? AccountExchangeProto
                    // A missing reply maps to an empty list, which goes to callback.m as an empty
                    // page.
                    callback.m(reply?.buyItemsList.orEmpty().map { HolderPurchaseRecordItemData(it) })
                }

                override fun onFailure(result: NetResult) = callback.j()

                override fun onProgress(current: Int, total: Int) {}
            }, activity))
            // A request that is not sent gets callback.j(), the same call onFailure makes.
            if (!sent) callback.j()
        })
    }

    override fun initListener() {}

    override fun getEmptyText(): String = getString(R.string.purchase_list_no_data)

    override fun clearAdapter() {
        adapter?.V0()
    }

    override fun setTopTip(tipText: TextView?, btnText: TextView?) {
        // Only hides the bar; the two TextViews are left untouched.
        setTopVisibility(View.GONE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountCommentSuccessEvent(event: AccountCommentSuccessEvent) {
        // Delivered on the main thread because clearAdapter works on the adapter of a
        // RecyclerView.
        clearAdapter()
    }
}
