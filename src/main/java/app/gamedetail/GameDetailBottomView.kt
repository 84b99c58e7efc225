package app.gamedetail

import android.view.View
import android.view.ViewGroup
import app.client.core.module.game.detail.DetailHost
import app.proto.SoftData
import app.proto.SoftDataEx

/** The bar at the bottom of the game detail page: the page adds getView() with viewLayoutParams and feeds it the game. */
interface GameDetailBottomView {
    val viewLayoutParams: ViewGroup.LayoutParams
    fun getView(): View
    fun setHost(iHost: DetailHost?)
    fun setSoftData(softData: SoftData)
    fun setSoftDataEx(softDataEx: SoftDataEx?)
    fun setShowAdCallback(showAdCallback: ShowAdCallback?)
    fun startDownloadIfIdle()
    fun startDownload()
}
