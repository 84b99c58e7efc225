package com.ll.llgame.module.exchange.presenter

import android.content.Context
import android.text.TextUtils
import app.common.list.adapter.core.LoadCompleteCallback
import app.post.contract.RewardView
import app.post.contract.TaskView
import app.proto.AccountExchangeProto
import app.proto.SaleItem
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.util.ToastUtils
import com.ll.llgame.module.exchange.model.HolderCounterOfferListItemData
import com.ll.llgame.module.exchange.model.HolderSaleRecordItemData
import com.ll.llgame.request.exchange.ExchangeRequest
import com.yifen.shouye0326yfgame.R

/**
 * The sale records: pages of the user's accounts on sale (onStart), the counter offers of one of them
 * (onEnd), a new price (showReward) and taking one off sale (showPenalty).
 */
class SaleRecordPresenter : RewardView {

    private var view: TaskView? = null

    override fun attach(base: TaskView?) {
        view = base
    }

    /** Loads a page of sale records (beginId 0 is the first) into the list as HolderSaleRecordItemData rows. */
    override fun onStart(gameId: Long, skuId: Int, coupon: Int, listener: LoadCompleteCallback<*>?) {
        send({ ExchangeRequest.requestSaleRecords(gameId, skuId.toLong(), coupon, it) }, { reply ->
            listener?.m(reply.saleItemsList.map { HolderSaleRecordItemData().apply { saleItem = it } })
        }, { listener?.j() })
    }

    /**
     * Loads the counter offers of the sale item gameId. The sheet shows its header only while the item
     * is on sale (showTask with the item, then hideTask); an item no longer on sale gets showDone.
     */
    override fun onEnd(gameId: Long, skuId: Int, coupon: Int, listener: LoadCompleteCallback<*>?) {
        send({ ExchangeRequest.requestCounterOffers(gameId, skuId.toLong(), coupon, it) }, { reply ->
            val item = reply.saleItemsList.firstOrNull()
            view?.showTask(item)
            if (item == null || item.state != 2) view?.showDone()
            view?.hideTask()
            listener?.m(reply.counterOffersList.map { HolderCounterOfferListItemData(it) })
        }, { listener?.j() })
    }

    override fun showReward(item: SaleItem?) = change(item)

    override fun showPenalty(item: SaleItem?) = change(item)

    private fun change(item: SaleItem?) {
        if (item == null) return
        send({ ExchangeRequest.requestChangeSale(item, it) }, { view?.showProgress() }, { code, errMsg ->
            view?.setTaskStatus(code)
            if (code != 1013) {
                if (TextUtils.isEmpty(errMsg)) ToastUtils.show(R.string.gp_game_no_net) else ToastUtils.show(errMsg)
            }
        })
    }

    private fun send(
        request: (NetRequest) -> Boolean,
        onDone: (AccountExchangeProto) -> Unit,
        onFailed: (Int, String?) -> Unit
    ) {
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) {
                onDone(result.data as? AccountExchangeProto ?: AccountExchangeProto.getDefaultInstance())
            }

            override fun onFailure(result: NetResult) {
                onFailed(result.code, (result.data as? AccountExchangeProto)?.errMsg)
            }

            override fun onProgress(current: Int, total: Int) {}
        }
        if (!request(NetRequest(callback, (view as? androidx.fragment.app.Fragment)?.activity as Context?))) {
            onFailed(NetResult.CODE_NETWORK_ERROR, null)
        }
    }

    private fun send(request: (NetRequest) -> Boolean, onDone: (AccountExchangeProto) -> Unit, onFailed: () -> Unit) =
        send(request, onDone) { _, _ -> onFailed() }
}
