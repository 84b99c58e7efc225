package app.game.detail.contract

import app.common.list.adapter.core.LoadCompleteCallback

/** Loads one page of a game's accounts on sale into the list's callback. */
interface GameAccountExchangePresenter {
    fun loadData(gameId: Long, page: Int, pageSize: Int, onLoadDataCompleteCallback: LoadCompleteCallback<*>)
}
