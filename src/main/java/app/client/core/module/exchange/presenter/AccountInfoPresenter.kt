/*
 * When the sale form reports a selection, asks the server which server the chosen game account
 * plays on, and hands a non-empty name to the view's showName.
 */
package app.client.core.module.exchange.presenter

import android.content.Context
import app.post.contract.InputView
import app.post.contract.PlayView
import app.proto.AccountExchangeProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.request.exchange.ExchangeRequest

/** The sale form's helper: asks which server the game account plays on and suggests it (showName). */
class AccountInfoPresenter(private val view: InputView) : PlayView {

    override fun onSelected(skuId: Long, content: String) {
        // The view serves as the Context only when it is itself one; otherwise null is passed.
        ExchangeRequest.requestServerName(skuId, content, NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                // A reply of another type yields null, and null or empty names are skipped.
                val serverName = (result.data as? AccountExchangeProto)?.serverName
                if (!serverName.isNullOrEmpty()) view.showName(serverName)
            }

            // Failures leave the view unchanged.
            override fun onFailure(result: NetResult) {}

            override fun onProgress(current: Int, total: Int) {}
        }, view as? Context))
    }
}
