/*
 * Both public loads go through load, which sends one requestSellableAccounts request and maps each
 * sellable game of the AccountExchangeProto reply to an AccountForSaleGroupData of its softData
 * and accounts. host is set by attach and cleared by onDestroy, and it is used only as the
 * request's Context.
 */
package app.platform.core.module.trade.presenter

import android.content.Context
import app.common.list.adapter.core.LoadCompleteCallback
import app.post.contract.HostProvider
import app.post.contract.PagedDataView
import app.proto.AccountExchangeProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.exchange.model.AccountForSaleGroupData
import com.ll.llgame.request.exchange.ExchangeRequest
import h.f.a.a.a.f.c

/**
 * The user's games with accounts that can be put on sale, as rows of a game and its accounts: all of
 * them page by page (onPageChanged) or the one game (onLoaded).
 */
class PagedDataPresenter : PagedDataView {

    private var host: HostProvider? = null

    override fun attach(provider: HostProvider) {
        host = provider
    }

    override fun onDestroy() {
        host = null
    }

    override fun onPageChanged(type: Int, pageIndex: Int, listener: LoadCompleteCallback<c>) =
        load(0, type, pageIndex, listener)

    /**
     * Passes 0 for both the page and the page size and the game's id as softId.
     */
    override fun onLoaded(espId: Long, listener: LoadCompleteCallback<c>) = load(espId, 0, 0, listener)

    private fun load(softId: Long, page: Int, pageSize: Int, listener: LoadCompleteCallback<c>) {
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) {
                // A reply whose data is not an AccountExchangeProto goes to the listener's j, the
                // same way as a failure.
                val reply = result.data as? AccountExchangeProto ?: return listener.j()
                listener.m(reply.sellableGamesList.map { AccountForSaleGroupData(it.softData, it.accountsList) })
            }

            override fun onFailure(result: NetResult) = listener.j()

            override fun onProgress(current: Int, total: Int) {}
        }
        // A false result means the request was not sent, so the listener's j is called at once. A
        // host that is null or not a Context gives the request a null context.
        if (!ExchangeRequest.requestSellableAccounts(softId, page, pageSize, NetRequest(callback, host as? Context))) {
            listener.j()
        }
    }
}
