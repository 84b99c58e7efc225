package lib.app.game.module.comment.presenter

import android.content.Context
import app.post.contract.ContentView
import app.post.contract.ShareView
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.request.exchange.ExchangeRequest

/**
 * Sends the comment on a bought account (order number, 1 good / 2 bad, reason) and reports to the
 * page: hideContent on success, showContent(result) on failure (null when it could not be sent).
 */
class SharePresenter : ShareView {

    private var view: ContentView? = null

    override fun attach(base: ContentView?) {
        view = base
    }

    override fun showVote(icon: String?, peopleCount: Int, count: String?) {
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) {
                view?.hideContent()
            }

            override fun onFailure(result: NetResult) {
                view?.showContent(result)
            }

            override fun onProgress(current: Int, total: Int) {}
        }
        if (!ExchangeRequest.requestComment(icon, peopleCount, count, NetRequest(callback, view as? Context))) {
            view?.showContent(null)
        }
    }

    override fun onDestroy() {
        view = null
    }
}
