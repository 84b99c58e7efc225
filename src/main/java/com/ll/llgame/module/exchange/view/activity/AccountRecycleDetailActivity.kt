/*
 * Shows and performs the recycle of one game account. onCreate parses the GameUinInfo bytes from
 * the RECYCLE_GAME_UIN extra and finishes at once if they are absent or unparsable; otherwise it
 * requests the recycle detail. show turns the reply into three rows: base info, the voucher tabs,
 * and the games each voucher kind applies to. Choosing a kind in the voucher row calls recycle. A
 * successful recycle posts a RecycleResultEvent, which closes this page through its own subscriber
 * and makes a registered AccountRecycleActivity reload its list.
 */
package com.ll.llgame.module.exchange.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.client.main.feature.exchange.data.RecycleBaseInfoData
import app.client.main.feature.exchange.data.RecycleVoucherData
import app.main.common.module.exchange.data.RecycleGameVoucherData
import app.module.event.RecycleResultEvent
import app.proto.GameUinInfo
import app.proto.RecycleDetail
import app.proto.RecycleProto
import app.proto.VoucherType
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.util.ToastUtils
import com.ll.llgame.module.exchange.adapter.AccountRecycleDetailAdapter
import com.ll.llgame.request.exchange.RecycleRequest
import com.ll.llgame.view.activity.BaseActivity
import com.ll.llgame.view.widget.GPGameTitleBar
import com.yifen.shouye0326yfgame.R
import h.f.a.a.a.f.c
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The recycle detail of one account (ViewJumpManager.openAccountRecycleDetail, extra
 * RECYCLE_GAME_UIN): the game and account, the vouchers of each kind it is worth and the games where
 * they apply; the recycle button recycles it for the kind shown. A finished recycle closes the page.
 */
class AccountRecycleDetailActivity : BaseActivity() {

    private val adapter = AccountRecycleDetailAdapter()
    private var gameUinInfo: GameUinInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_recycle_detail)
        findViewById<GPGameTitleBar>(R.id.recycle_detail_title).apply {
            setTitle("回收详情")
            setLeftImgOnClickListener { finish() }
        }
        findViewById<RecyclerView>(R.id.recycle_detail_list).apply {
            layoutManager = LinearLayoutManager(this@AccountRecycleDetailActivity)
            adapter = this@AccountRecycleDetailActivity.adapter
        }
        // Any parse exception yields null, which is handled the same as a missing extra.
        gameUinInfo = intent.getByteArrayExtra("RECYCLE_GAME_UIN")?.let {
            try {
                GameUinInfo.parseFrom(it)
            } catch (e: Exception) {
                null
            }
        }
        // Returning through finish() leaves before EventBus registration, which is why onDestroy
        // checks isRegistered before unregistering.
        val uin = gameUinInfo ?: return finish()
        EventBus.getDefault().register(this)
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) {
                // A success without a RecycleProto payload is routed to onFailure, which then
                // shows the generic network text because there is no errMsg.
                val reply = result.data as? RecycleProto ?: return onFailure(result)
                show(reply.detail, uin)
            }

            override fun onFailure(result: NetResult) {
                // A null or empty server message falls back to the fixed network text.
                ToastUtils.show((result.data as? RecycleProto)?.errMsg.takeUnless { it.isNullOrEmpty() } ?: "加载失败，请检查网络")
            }

            override fun onProgress(current: Int, total: Int) {}
        }
        RecycleRequest.requestRecycleDetail(uin.gameUin, NetRequest(callback, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun show(detail: RecycleDetail, uin: GameUinInfo) {
        val base = detail.softData.base
        val vouchers = RecycleVoucherData(
            detail.universalUrl, detail.coolUrl, detail.lowDiscountUrl,
            detail.universalVouchersList, detail.coolVouchersList,
            detail.lowDiscountVouchersList.takeIf { it.isNotEmpty() },
            detail.isConsignment, base.appName, base.pkgName
        ).apply {
            // Each tab switch in the voucher row passes its value to adapter.setItemType.
            tabChangeListener = { adapter.setItemType(it) }
            // The consignment action recycles this account for the voucher type it reports; its
            // first argument is ignored.
            consignmentListener = { _, type -> recycle(uin, type) }
        }
        val games = RecycleGameVoucherData(
            detail.commonGamesList, detail.coolGamesList, detail.lowDiscountGamesList,
            detail.commonPackage, detail.coolPackage, detail.lowDiscountPackage
        )
        // The server's account name is used, and the name from the intent only when the server's
        // is empty.
        val accountName = detail.accountName.ifEmpty { uin.accountName }
        // The adapter gets exactly three rows in this order: base info with the account name and
        // real recharge, the vouchers, then the games.
        adapter.N0(mutableListOf<c>(
            RecycleBaseInfoData(detail.softData, RecycleBaseInfoData.AccountInfo(accountName, detail.realRecharge)),
            vouchers, games
        ))
    }

    private fun recycle(uin: GameUinInfo, type: VoucherType) {
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) {
                ToastUtils.show("回收成功，代金券已发放")
                // Posting this event finishes this page through onRecycleResultHandle and reloads
                // AccountRecycleActivity's list if it is registered.
                EventBus.getDefault().post(RecycleResultEvent())
            }

            override fun onFailure(result: NetResult) {
                ToastUtils.show((result.data as? RecycleProto)?.errMsg.takeUnless { it.isNullOrEmpty() } ?: "回收失败，请稍后再试")
            }

            override fun onProgress(current: Int, total: Int) {}
        }
        RecycleRequest.requestRecycle(uin.gameUin, type, NetRequest(callback, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecycleResultHandle(event: RecycleResultEvent) {
        // Finishes on any RecycleResultEvent, including one posted by another instance of this
        // page.
        finish()
    }
}
