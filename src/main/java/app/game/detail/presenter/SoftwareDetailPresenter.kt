/*
 * Loads a page of exchangeable accounts for one game through GameAccountApi and reports the
 * outcome to a LoadCompleteCallback through DataCallback.
 */
package app.game.detail.presenter

import app.common.list.adapter.core.LoadCompleteCallback
import app.account.model.GameAccountApi
import app.game.detail.contract.GameAccountExchangePresenter
import app.game.detail.contract.GameAccountExchangeView
import app.proto.GameAccountExchangeProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.main.model.HolderAccountGoodsData

class SoftwareDetailPresenter(private val view: GameAccountExchangeView) : GameAccountExchangePresenter {
    override fun loadData(gameId: Long, page: Int, pageSize: Int, onLoadDataCompleteCallback: LoadCompleteCallback<*>) {
        // NetRequest pairs DataCallback with the view's context. A false return means no request
        // went out, so completion is signalled here with j.
        val requested = GameAccountApi.loadAccounts(gameId, page, pageSize, NetRequest(DataCallback(onLoadDataCompleteCallback), view.context))
        if (!requested) {
            onLoadDataCompleteCallback.j()
        }
    }

    /**
     * Turns one page of GameAccountExchangeProto into account holders tagged with this page's
     * name. Null data or a non-zero code goes to onFailed.
     */
    class DataCallback(private val callback: LoadCompleteCallback<*>) : NetCallback {
        override fun onSuccess(result: NetResult) {
            // Null data is sent to onFailure, while a non-zero code calls callback.j directly.
            // Both paths end the same way, and no code opens a login dialog.
            val proto = result.data as GameAccountExchangeProto? ?: return onFailure(result)

            if (proto.code() == 0) {
                val accounts = mutableListOf<HolderAccountGoodsData>()
                for (item in proto.list().items()) {
                    val account = HolderAccountGoodsData()
                    account.setGoods(item)
                    // Only the page name is set on each holder; no show style is assigned.
                    account.setPageName("游戏详情页")

                    accounts.add(account)
                }

                callback.m(accounts)
            } else {
                callback.j()
            }
        }

        override fun onFailure(result: NetResult) {
            callback.j()
        }

        override fun onProgress(current: Int, total: Int) {
        }
    }
}
