package app.game.core.module.detail.contract

import app.proto.SoftData
import app.proto.SoftDataEx

/** The game detail screen as its presenter drives it. */
interface GameDetailView {
    var softData: SoftData?
    fun showLoading()
    fun hideLoading()
    /** The float point's place, or nulls when there is none. */
    fun showFloatPoint(x: Int?, y: Int?)
    fun showSoftDataEx(softDataEx: SoftDataEx?)
    /** Shows the whole page for softData (set before) and the extra info. */
    fun showDetail()
    /** Updates the page in place after a reload. */
    fun showSoftData(softData: SoftData, softDataEx: SoftDataEx?)
    fun showEmpty()
    fun showError()
}
