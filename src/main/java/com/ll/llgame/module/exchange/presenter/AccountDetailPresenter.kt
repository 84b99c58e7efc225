package com.ll.llgame.module.exchange.presenter

import android.content.Context
import app.common.list.adapter.core.LoadCompleteCallback
import app.post.contract.MediaPostView
import app.proto.AccountExchangeProto
import app.proto.ProductItem
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.exchange.model.HolderAccountDetailRecommendTitleData
import com.ll.llgame.module.exchange.model.detailRows
import com.ll.llgame.module.main.model.HolderAccountGoodsData
import com.ll.llgame.request.exchange.ExchangeRequest
import h.f.a.a.a.f.c

/**
 * The detail of an account on sale: loads it into rows (information, description, screenshots, date and,
 * from the normal entry, other accounts of the game) and sends the buy request. showCounterOffer and
 * jumpType are how the page was opened (from a counter offer / from the sale records).
 */
class AccountDetailPresenter(private val showCounterOffer: Boolean, private val jumpType: Int) {

    private var view: MediaPostView? = null
    private var orderNumber: Long = 0

    fun attachView(view: MediaPostView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun loadData(isNormalEntry: Boolean, orderNumber: Long, callback: LoadCompleteCallback<*>?) {
        this.orderNumber = orderNumber
        send({ ExchangeRequest.requestProductDetail(orderNumber, it) }, { reply ->
            val product = reply.product
            callback?.m(rows(product, if (isNormalEntry) reply.recommendList else emptyList()))
            view?.showDetail(product)
        }, { callback?.j() })
    }

    /** Orders the account; the page then goes on to pay (showComment). */
    fun requestBuy(orderNumber: Long) {
        send({ ExchangeRequest.requestBuy(orderNumber, it) }, { reply -> view?.showComment(reply.buyItem) }, {})
    }

    /** A counter offer on the shown account was committed: its detail is shown again as it is now. */
    fun updateCounterOffer(orderId: Long, offerPrice: Long) {
        if (orderId != orderNumber || !showCounterOffer) return
        send({ ExchangeRequest.requestProductDetail(orderId, it) }, { reply -> view?.showDetail(reply.product) }, {})
    }

    private fun rows(product: ProductItem, recommend: List<ProductItem>): List<c> {
        val rows = product.detailRows()
        if (recommend.isNotEmpty()) {
            rows.add(HolderAccountDetailRecommendTitleData("该游戏的其他小号"))
            recommend.forEach { goods -> rows.add(HolderAccountGoodsData().apply { setGoods(goods) }) }
        }
        return rows
    }

    private fun send(request: (NetRequest) -> Boolean, onDone: (AccountExchangeProto) -> Unit, onFailed: () -> Unit) {
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) {
                onDone(result.data as? AccountExchangeProto ?: AccountExchangeProto.getDefaultInstance())
            }

            override fun onFailure(result: NetResult) {
                view?.showCover((result.data as? AccountExchangeProto)?.errMsg ?: "", result.code)
                onFailed()
            }

            override fun onProgress(current: Int, total: Int) {}
        }
        if (!request(NetRequest(callback, view as? Context))) {
            view?.showCover("", NetResult.CODE_NETWORK_ERROR)
            onFailed()
        }
    }
}
