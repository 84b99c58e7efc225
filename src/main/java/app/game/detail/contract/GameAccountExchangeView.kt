package app.game.detail.contract

import android.content.Context
import app.proto.message.common.BaseMetrics

/** The screen listing a game's accounts on sale; the screen is the context of its requests. */
interface GameAccountExchangeView {
    fun getExchangeView(): BaseMetrics

    val context: Context
        get() = this as Context
}
