package app.platform.core.module.trade.presenter

import android.text.TextUtils
import app.jump.ViewJumpManager
import app.post.contract.ActivityHost
import app.post.contract.SubmitView
import app.proto.AccountExchangeProto
import app.proto.GameAccountInfo
import app.proto.ProductItem
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.util.ToastUtils
import com.ll.llgame.request.exchange.ExchangeRequest
import com.yifen.shouye0326yfgame.R

/**
 * The SMS check before an account is put on sale (or recycled): asks the server to send the code
 * (setCount), then submits the account with the code the user typed (showItem / showTip).
 */
class SubmitPresenter : SubmitView {

    private var host: ActivityHost? = null

    override fun attach(host: ActivityHost) {
        this.host = host
    }

    /** Asks for a code of this type; once it is sent the host starts its countdown (refresh). */
    override fun setCount(count: Int) {
        send({ ExchangeRequest.requestVerifyCode(count, it) }, { host?.refresh() }, {})
    }

    /** Puts the account on sale with the code; on success the host closes and the success page opens. */
    override fun showItem(item: ProductItem, price: String) {
        send({ ExchangeRequest.requestSubmitSale(item, null, price, it) }, {
            host?.showProgress()
            ViewJumpManager.instance.openAccountCommitSuccess()
        }, { host?.dismissDialog() })
    }

    /** Submits the game account for recycling with the code; on success the host closes. */
    override fun showTip(info: GameAccountInfo, name: String) {
        send({ ExchangeRequest.requestSubmitSale(null, info, name, it) }, { host?.showProgress() },
            { host?.dismissDialog() })
    }

    private fun send(request: (NetRequest) -> Boolean, onDone: () -> Unit, onFailed: () -> Unit) {
        val callback = object : NetCallback {
            override fun onSuccess(result: NetResult) = onDone()

            override fun onFailure(result: NetResult) {
                onFailed()
                val errMsg = (result.data as? AccountExchangeProto)?.errMsg
                if (TextUtils.isEmpty(errMsg)) ToastUtils.show(R.string.gp_game_no_net) else ToastUtils.show(errMsg)
            }

            override fun onProgress(current: Int, total: Int) {}
        }
        if (!request(NetRequest(callback, host?.activity))) {
            onFailed()
            ToastUtils.show(R.string.gp_game_no_net)
        }
    }
}
