/*
 * Drives the game detail screen through three jobs: loading detail data with two chained requests,
 * sending a reservation sign-up, and fetching a floating point position. loadGameDetail fetches
 * extended data and always continues into requestSoftData, whether that request succeeds, fails or
 * is never sent; it passes the extended data or null. requestSoftData resolves the game record and
 * overwrites gameId. It then either renders the full detail and requests the float point, or only
 * updates the shown soft data. gameId and pkgName, set through the setters, are the request keys.
 * A reservation success, or failure codes 1101 and 1100, triggers reloadWithDelay, which reloads
 * quietly on a background executor.
 */
package app.game.detail.presenter

import android.content.Context
import android.text.TextUtils
import app.util.ToastUtils
import app.base.util.log.Logger
import app.game.core.api.FloatPointApi
import app.game.core.common.AppExecutors
import app.jump.ActivityStack
import app.game.core.module.detail.api.GameDetailApi
import app.game.core.module.detail.contract.GameDetailContract
import app.game.core.module.detail.contract.GameDetailView
import com.client.app.module.reservation.model.ReservationConfig
import com.client.app.module.reservation.request.ReservationService
import com.ll.llgame.ui.dialog.DialogHelper
import app.proto.model.AdProto
import app.proto.model.GameProto
import app.proto.ReservationProto
import app.proto.SoftDataEx
import app.proto.net.NetCallback
import app.proto.net.NetResult
import com.yifen.shouye0326yfgame.R

class GameDetailPresenter(private val view: GameDetailView?) : GameDetailContract {

    private val tag: String = "GameDetailPresenter"

    /**
     * Starts at 0. The setter writes it, and so does each successful requestSoftData, which puts
     * in the id returned by the server.
     */
    private var gameId: Long = 0
    private var pkgName: String = ""

    override fun setGameId(gameId: Long) {
        this.gameId = gameId
    }

    override fun setPkgName(pkgName: String) {
        this.pkgName = pkgName
    }

    /**
     * A full load that shows the error view if it fails.
     */
    override fun refresh() {
        loadGameDetail(true, true)
    }

    /**
     * Shows loading and clears ReservationConfig. The executor task then sleeps one second and
     * runs loadGameDetail(false, false), so a failure there only hides loading and a success only
     * calls showSoftData.
     */
    override fun reloadWithDelay() {
        if (view != null) {
            view!!.showLoading()
        }
        ReservationConfig.get().clear()
        AppExecutors.getInstance().execute({
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            // reload without show error view when load fail
            loadGameDetail(false, false)
        })
    }

    override fun fetchGame(gameKey: Long) {
        if (view != null) {
            view!!.showLoading()
        }
        // Sends the reservation for gameKey; the Boolean is whether the request went out.
        val result: Boolean = ReservationService.reserve(gameKey, object : NetCallback {
            override fun onSuccess(result: NetResult?) {
                if (result?.data == null) {
                    onFailure(result)
                    return
                }
                if (view != null) {
                    view!!.hideLoading()
                }
                val proto = (result.data as ReservationProto)
                // With errorCode 0, the server's message is shown if present, otherwise the
                // default text, and then the page reloads to pick up the new state.
                if (proto.errorCode == 0) {
                    if (!TextUtils.isEmpty(proto.errorMsg)) {
                        ToastUtils.show(proto.errorMsg)
                    } else {
                        ToastUtils.show("报名成功")
                    }
                    reloadWithDelay()
                } else {
                    onFailure(result)
                    return
                }
            }

            override fun onProgress(d: Int, total: Int) {}

            override fun onFailure(result: NetResult?) {
                if (view != null) {
                    view!!.hideLoading()
                }
                // A null result only hides loading, with no toast and no reload.
                if (result == null) {
                    return
                }
                // 1001 opens the login dialog instead of showing a toast
                if (result.code != 1001) {
                    // With null data, no toast is shown for a code other than 1001, though a
                    // reload still follows for 1101 or 1100.
                    if (result.data != null) {
                        val proto = result.data as ReservationProto
                        if (!TextUtils.isEmpty(proto.errorMsg)) {
                            ToastUtils.show(proto.errorMsg)
                        } else {
                            ToastUtils.show("数据请求失败，请检查网络")
                        }
                    }
                    // These two codes reload the page after the toast, the same as a success.
                    if (result.code == 1101 || result.code == 1100) {
                        reloadWithDelay()
                    }
                } else {
                    DialogHelper.showLoginDialog(ActivityStack.getInstance().topActivity)
                }
            }
        })
        // The request was never sent, so no callback will hide loading; it is done here together
        // with the no-network toast.
        if (!result) {
            if (view != null) {
                view!!.hideLoading()
            }
            ToastUtils.show(R.string.load_no_net)
        }
    }

    private fun requestFloatPointData(gameId: Long?) {
        Logger.debug(tag, "requestFloatPointData")
        // Sends this.gameId, which requestSoftData has just set, along with the view as Context
        // when it is one.
        val result: Boolean = FloatPointApi.fetchFloatPoint(this.gameId, object : NetCallback {
            override fun onSuccess(result: NetResult) {
                Logger.debug(tag, "requestFloatPointData onSuccess")
                if (result.data == null) {
                    onFailure(result)
                    return
                }
                val adProto = result.data as AdProto
                val point = adProto.floatPoint
                // The point is shown only when the code is 0 and a point is present; every other
                // case calls onFailure, which passes nulls to showFloatPoint.
                if (adProto.code == 0 && adProto.hasFloatPoint()) {
                    if (view != null) {
                        view!!.showFloatPoint(point.x, point.y)
                    }
                } else {
                    onFailure(result)
                }
            }

            override fun onProgress(d: Int, total: Int) {}

            override fun onFailure(result: NetResult) {
                Logger.debug(tag, "onFailure")
                if (view != null) {
                    view!!.showFloatPoint(null, null)
                }
            }
        }, view as? Context)
        if (!result) {
            Logger.debug(tag, "network not connected")
        }
    }

    /**
     * showErrorOnFailure decides whether failures show the error view or only hide loading.
     * loadFull chooses between a full render and a soft-data-only update.
     */
    private fun requestSoftData(softDataEx: SoftDataEx?, showErrorOnFailure: Boolean, loadFull: Boolean) {
        Logger.debug(tag, "requestSoftData")
        val result: Boolean = GameDetailApi.requestSoftData(pkgName, gameId, object : NetCallback {
            override fun onSuccess(result: NetResult) {
                Logger.debug(tag, "onSuccess")
                if (result.data == null) {
                    onFailure(result)
                    return
                }
                val proto = result.data as GameProto
                val dataGroup = proto.softDataGroup
                // Needs code 0 and at least one game or app, and a game is preferred. For example,
                // with gameCount 1 and appCount 2, getGame(0) is used.
                if (proto.code == 0 && dataGroup != null && (dataGroup.appCount > 0 || dataGroup.gameCount > 0)) {
                    val softData = if (dataGroup.gameCount > 0) dataGroup.getGame(0) else dataGroup.getApp(0)
                    if (softData == null) {
                        onFailure(result)
                        return
                    }
                    gameId = softData.gameId
                    // The full path requests the float point, shows the extended data, stores
                    // softData on the view and calls showDetail. The other path updates the data
                    // in place and hides loading.
                    if (loadFull) {
                        requestFloatPointData(gameId)
                        view?.showSoftDataEx(softDataEx)
                        view?.softData = softData
                        view?.showDetail()
                    } else {
                        view?.showSoftData(softData, softDataEx)
                        view?.hideLoading()
                    }
                } else {
                    onFailure(result)
                    return
                }
            }

            override fun onProgress(d: Int, total: Int) {}

            override fun onFailure(result: NetResult) {
                Logger.debug(tag, "onFailure")
                // In quiet mode a failure only hides loading, as it does for reloadWithDelay.
                if (!showErrorOnFailure) {
                    if (view != null) {
                        view!!.hideLoading()
                    }
                    return
                }
                if (view != null) {
                    view!!.showEmpty()
                    view!!.showError()
                }
                if (result.data != null) {
                    val proto = result.data as GameProto
                    if (!TextUtils.isEmpty(proto.errorMsg)) {
                        Logger.debug(tag, "error msg : ${proto.errorMsg}")
                    }
                } else {
                    Logger.debug(tag, "error msg : object is null")
                }
            }
        }, view as? Context)
        // When the request is not sent in non-quiet mode, only showError is called, without the
        // showEmpty that onFailure also calls.
        if (!result) {
            Logger.debug(tag, "network not connected")
            if (!showErrorOnFailure) {
                if (view != null) {
                    view!!.hideLoading()
                }
                return
            }
            if (view != null) {
                view!!.showError()
            }
        }
    }

    private fun loadGameDetail(showErrorOnFailure: Boolean, loadFull: Boolean) {
        // Each of the three outcomes (success, failure, not sent) ends in requestSoftData, so the
        // page loads even without detail data.
        val result: Boolean = GameDetailApi.requestGameDetail(pkgName, gameId, object : NetCallback {
            override fun onSuccess(result: NetResult?) {
                if (result?.data == null) {
                    onFailure(result)
                    return
                }
                val proto = result.data as GameProto
                if (proto.code == 0) {
                    val softDataPair = proto.softDataPair
                    // Uses the primary entry when it is present, otherwise the fallback.
                    val softDataEx = if (softDataPair.hasPrimary()) softDataPair.primary else softDataPair.fallback
                    requestSoftData(softDataEx, showErrorOnFailure, loadFull)
                } else {
                    onFailure(result)
                }
            }

            override fun onProgress(d: Int, total: Int) {}

            override fun onFailure(result: NetResult?) {
                requestSoftData(null, showErrorOnFailure, loadFull)
            }
        }, view as? Context)
        if (!result) {
            requestSoftData(null, showErrorOnFailure, loadFull)
        }
    }
}
