/*
 * Sends one page request for favorite accounts through FavoriteAccountModel and turns a zero-code
 * FavoriteProto into HolderAccountGoodsData holders, which go to callback.m. Null data, a non-zero
 * proto code and a failed request all end up in onFailure, which checks result.code to choose its
 * branch. If the request is never sent, callback.j is called.
 */
package app.favorite.account.presenter

import app.common.list.adapter.core.LoadCompleteCallback
import android.text.TextUtils
import com.ll.llgame.ui.dialog.DialogHelper
import app.favorite.account.model.FavoriteAccountModel
import app.favorite.account.view.FavoriteAccountView
import app.jump.ActivityStack
import app.proto.FavoriteProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import com.ll.llgame.module.favorite.view.activity.MyFavoriteAccountActivity
import com.ll.llgame.module.main.model.HolderAccountGoodsData

/**
 * Requests one page of favorite accounts. Every outcome ends in exactly one of callback.m, callback.j
 * or a login dialog.
 */
class FavoriteAccountPresenter(val view: FavoriteAccountView) {

    fun loadAccounts(type: Int, page: Int, keyWord: String, callback: LoadCompleteCallback<*>) {
        val requested = FavoriteAccountModel.loadAccounts(type, page, keyWord,
                NetRequest(object : NetCallback {
                    override fun onSuccess(result: NetResult) {
                        // Missing data is sent through onFailure, so the result.code check there
                        // still chooses between the login dialog and callback.j.
                        val proto = result.data as FavoriteProto? ?: return onFailure(result)
                        if (proto.code() == 0) {
                            val accounts = mutableListOf<HolderAccountGoodsData>()
                            for (item in proto.accountList().items()) {
                                val account = HolderAccountGoodsData()
                                account.setGoods(item)
                                account.setShowStyle(2)
                                account.setPageName("收藏小号列表")

                                accounts.add(account)
                            }

                            // The has-favorite flag is refreshed only for type 0 with an empty
                            // keyword. It reads the server total rather than this page's size, so
                            // page 3 of a 25-item list still reports true.
                            if (type == 0 && view is MyFavoriteAccountActivity && TextUtils.isEmpty(keyWord)) {
                                view.setHasFavoriteAccount(proto.accountList().total() > 0)
                            }

                            callback.m(accounts)
                        } else {
                            onFailure(result)
                        }
                    }

                    override fun onFailure(result: NetResult) {
                        if (result.code == 1001) {
                            DialogHelper.showLoginDialog(ActivityStack.getInstance().topActivity)
                        } else {
                            callback.j()
                        }
                    }

                    override fun onProgress(current: Int, total: Int) {
                    }
                }, view.context))

        // A false return means the request was not sent, and callback.j is called here instead.
        if (!requested) {
            callback.j()
        }
    }
}
