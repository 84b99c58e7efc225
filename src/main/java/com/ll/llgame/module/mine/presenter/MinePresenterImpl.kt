/*
 * Fetches the mine tab's user data and passes it to the attached MineView. attachView must come
 * before requestUserData: results go to whatever view is attached when they arrive and are dropped
 * while none is. A signed-out user and a failed request both produce a default
 * HolderMineTabUserLayoutData, while a successful reply fills one with hasData set to true.
 */
package com.ll.llgame.module.mine.presenter

import android.content.Context
import app.jump.UserManager
import app.proto.UserDataProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.main.model.HolderMineTabUserLayoutData
import com.ll.llgame.module.mine.contract.MinePresenter
import com.ll.llgame.module.mine.contract.MineView
import com.ll.llgame.request.mine.UserDataRequest

/** Asks the server for the signed-in user's data and hands it to the view; a signed-out user gets none. */
class MinePresenterImpl : MinePresenter {

    /**
     * Null until attachView, and every callback reads it at delivery time.
     */
    private var view: MineView? = null

    fun attachView(view: MineView) {
        this.view = view
    }

    override fun requestUserData() {
        // Checked before sending, so a signed-out user triggers no request.
        if (!UserManager.getInstance().isLoggedIn()) {
            view?.showUserData(HolderMineTabUserLayoutData())
            return
        }
        UserDataRequest.requestUserData(NetRequest(object : NetCallback {
            override fun onSuccess(result: NetResult) {
                // A success without a UserDataProto returns without calling the view, so the view
                // keeps what it showed before.
                val data = result.data as? UserDataProto ?: return
                view?.showUserData(
                    HolderMineTabUserLayoutData(
                        hasData = true,
                        monthCardTitle = data.monthCardTitle,
                        labelTitle = data.labelTitle,
                        labelValue = data.labelValue,
                        voucherCount = data.voucherCount,
                        giftCount = data.giftCount,
                        balance = data.balance
                    )
                )
            }

            override fun onFailure(result: NetResult) {
                // On failure the view gets default data, the same as for a signed-out user.
                view?.showUserData(HolderMineTabUserLayoutData())
            }

            override fun onProgress(current: Int, total: Int) {
            }
        }, null as Context?))
    }
}
