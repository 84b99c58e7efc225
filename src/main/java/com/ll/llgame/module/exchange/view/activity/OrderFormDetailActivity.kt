/*
 * Shows the rows of one bought account. The adapter's DataLoader builds them with detailRows,
 * using a BuyItem parsed from the INTENT_KEY_BUY_ITEM extra when there is one. Otherwise load
 * requests the order by INTENT_KEY_ORDER_NUM and builds the rows from the reply's BuyItem. A
 * CountDownTimeEvent, received while the activity is registered between onCreate and onDestroy,
 * calls adapter.V0.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.list.adapter.core.LoadCompleteCallback
import app.module.event.CountDownTimeEvent
import app.proto.AccountExchangeProto
import app.proto.BuyItem
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.google.protobuf.InvalidProtocolBufferException
import com.ll.llgame.module.exchange.adapter.OrderFormDetailAdapter
import com.ll.llgame.module.exchange.model.detailRows
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R
import common.ui.list.adapter.base.DataLoader
import common.ui.list.adapter.base.empty.EmptyViewConfig
import h.f.a.a.a.f.c
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The detail of an order (ViewJumpManager.openOrderDetail / openOrderDetailWithItem): the bought account,
 * from the BuyItem given (INTENT_KEY_BUY_ITEM) or else asked of the server by its order id (INTENT_KEY_ORDER_NUM).
 * Shown again when the pay countdown runs out (CountDownTimeEvent), as the order's state has changed then.
 */
class OrderFormDetailActivity : BaseActivity() {
    private val adapter = OrderFormDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_form_detail)
        findViewById<GPGameTitleBar>(R.id.order_form_detail_title_bar).apply {
            setTitle("订单详情")
            setLeftImgOnClickListener { finish() }
        }
        // Unparsable bytes give null, so the page falls back to requesting the order by its id
        // instead of failing.
        val given = intent.getByteArrayExtra("INTENT_KEY_BUY_ITEM")?.let {
            try {
                BuyItem.parseFrom(it)
            } catch (e: InvalidProtocolBufferException) {
                null
            }
        }
        // A missing order number becomes an empty string, which is still sent as the order id.
        val orderId = intent.getStringExtra("INTENT_KEY_ORDER_NUM") ?: ""
        EventBus.getDefault().register(this)
        adapter.apply {
            U0(EmptyViewConfig().apply { setContext(this@OrderFormDetailActivity) })
            E0(false)
            // The loader ignores its first two arguments. When a BuyItem was given it is reused on
            // every load, so those loads never reach the server.
            S0(DataLoader<c> { _, _, callback ->
                if (given != null) callback.m(given.item.detailRows()) else load(orderId, callback)
            })
        }
        findViewById<RecyclerView>(R.id.order_form_detail_list).apply {
            layoutManager = LinearLayoutManager(this@OrderFormDetailActivity)
            this.adapter = this@OrderFormDetailActivity.adapter
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountDownTimeEvent(event: CountDownTimeEvent?) {
        adapter.V0()
    }

    private fun load(orderId: String, callback: LoadCompleteCallback<c>) {
        val sent = com.ll.llgame.request.exchange.ExchangeRequest.requestOrderDetail(orderId, NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val reply = result.data as? AccountExchangeProto
                // A reply that is not an AccountExchangeProto, or that has no BuyItem, goes to
                // callback.j just like a failed response.
                if (reply != null && reply.hasBuyItem()) callback.m(reply.buyItem.item.detailRows()) else callback.j()
            }

            override fun onFailure(result: NetResult) = callback.j()

            override fun onProgress(current: Int, total: Int) {}
        }, this))
        // A false return means the request was not sent, so callback.j is called directly because
        // no response will arrive.
        if (!sent) callback.j()
    }
}
