package h.p.a.g.e.d

import android.os.Handler
import android.os.Looper
import app.common.list.adapter.core.LoadCompleteCallback
import app.post.contract.FeedView
import app.post.contract.PostActionListener
import app.proto.AccountExchangeProto
import app.proto.BuyItem
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.exchange.model.HolderAccountInformationData
import com.ll.llgame.request.exchange.ExchangeRequest
import h.f.a.a.a.f.c
import shared.game.app.module.exchange.data.PaymentData
import shared.game.app.module.exchange.data.PaymentTipData

/**
 * The pay page's presenter: the order's rows (account, payment method, tip) and the pay request.
 */
class AccountPayPresenter : FeedView {
    private var listener: PostActionListener? = null

    override fun setActionListener(listener: PostActionListener?) {
        this.listener = listener
    }

    /** Rows 101 (the account), 201 (how to pay) and 202 (the tip, when the order has one). */
    override fun showResult(loadCall: LoadCompleteCallback<c>?, item: BuyItem?) {
        if (loadCall == null) {
            return
        }
        if (item == null) {
            loadCall.j()
            return
        }
        val rows = ArrayList<c>()
        rows.add(HolderAccountInformationData(item.item))
        rows.add(
            PaymentData(
                item.expiredTime, item.createTime, item.payChannelsList.toMutableList(),
                item.availableBalance / 100.0, item.item.price / 100.0
            )
        )
        if (item.payTipTitle.isNotEmpty() || item.payTipContent.isNotEmpty()) {
            rows.add(PaymentTipData(item.payTipTitle, item.payTipContent))
        }
        loadCall.m(rows)
    }

    /** Asks the backend to pay order [name] with these channels (0: the balance). */
    override fun showTags(types: List<Int>?, name: String?) {
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val reply = result.data as? AccountExchangeProto
                listener?.showBanner(reply?.payResult)
            }

            override fun onFailure(result: NetResult) {
                listener?.showTitle((result.data as? AccountExchangeProto)?.errMsg ?: "网络异常，请稍后重试")
            }

            override fun onProgress(current: Int, total: Int) {}
        }
        if (!ExchangeRequest.requestPay(name ?: "", types ?: emptyList(), NetRequest(callback, null as android.content.Context?))) {
            listener?.showTitle("网络异常，请稍后重试")
        }
    }

    /** The pay channel has finished for order [context]: the pay page moves on to the result. */
    override fun showError(context: String?) {
        Handler(Looper.getMainLooper()).post { listener?.hideLoading() }
    }
}
