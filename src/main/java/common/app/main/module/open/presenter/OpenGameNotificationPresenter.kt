/*
 * Loads one server type's open-server reminders page by page and cancels single reminders; both go
 * through post to the reservation center, with replies parsed as OpenServerNotificationProto. A
 * successful cancel asks the attached view to reload the list, so attachView must come before
 * deleteNotification for that reload to happen. Load failures all end in the callback's j();
 * cancel failures end in a toast.
 */
package common.app.main.module.open.presenter

import app.common.list.adapter.core.LoadCompleteCallback
import app.config.ServerUrls
import app.proto.OpenNotificationRequest
import app.proto.OpenServerNotificationProto
import app.proto.net.NetCallback
import app.proto.net.NetRequest
import app.proto.net.NetResult
import app.util.ToastUtils
import com.yifen.shouye0326yfgame.R
import common.app.main.module.open.contract.OpenGameNotificationView
import common.app.main.module.open.model.OpenGameNotificationData
import h.f.a.a.a.f.c
import common.ui.list.adapter.base.DataLoader

/**
 * The open-server reminders of one server type, page by page from the server ("open.notificationList"), and
 * cancelling one ("open.cancelNotification"), after which the list loads again.
 */
class OpenGameNotificationPresenter(private val serverType: Int) : DataLoader<c> {
    private var view: OpenGameNotificationView? = null

    fun attachView(view: OpenGameNotificationView) {
        this.view = view
    }

    /**
     * Only a reply with errorCode 0 hands its items, each wrapped as a row, to m(). A null reply,
     * a nonzero errorCode, onFailure, or a request post did not send each calls j() instead.
     */
    override fun load(page: Int, pageSize: Int, callback: LoadCompleteCallback<c>) {
        val body = OpenNotificationRequest.newBuilder()
            .setServerType(serverType).setPage(page).setPageSize(pageSize).build()
        val sent = post(TYPE_LIST, body, object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val reply = result.data as OpenServerNotificationProto?
                if (reply == null || reply.errorCode != 0) {
                    callback.j()
                    return
                }
                callback.m(reply.itemsList.map { OpenGameNotificationData(it) })
            }

            override fun onFailure(result: NetResult) {
                callback.j()
            }

            override fun onProgress(current: Int, total: Int) {
            }
        })
        // post returned false, so the request was not sent; the callback is still closed with j().
        if (!sent) {
            callback.j()
        }
    }

    /** Cancels the reminder; the list loads again when the server has done it. */
    fun deleteNotification(item: OpenGameNotificationData) {
        // The server type and the reminder's id are the only fields set; no page fields are sent.
        val body = OpenNotificationRequest.newBuilder().setServerType(serverType).setId(item.data.id).build()
        val sent = post(TYPE_CANCEL, body, object : NetCallback {
            override fun onSuccess(result: NetResult) {
                val reply = result.data as OpenServerNotificationProto?
                if (reply != null && reply.errorCode == 0) {
                    view?.refreshList()
                } else if (reply != null && reply.errorMsg.isNotEmpty()) {
                    ToastUtils.show(reply.errorMsg)
                } else {
                    ToastUtils.show(R.string.gp_game_no_net)
                }
            }

            override fun onFailure(result: NetResult) {
                ToastUtils.show(R.string.gp_game_no_net)
            }

            override fun onProgress(current: Int, total: Int) {
            }
        })
        if (!sent) {
            ToastUtils.show(R.string.gp_game_no_net)
        }
    }

    /**
     * Both requests go to the same URL and differ only by the type string. The view's activity is
     * passed when a view is attached, and null otherwise.
     */
    private fun post(type: String, body: OpenNotificationRequest, callback: NetCallback): Boolean =
        NetRequest(callback, view?.getBaseActivity())
            .post(ServerUrls.reservationCenterUrl, type, body.toByteArray(), OpenServerNotificationProto::parseFrom)

    companion object {
        const val TYPE_LIST = "open.notificationList"
        const val TYPE_CANCEL = "open.cancelNotification"
    }
}
