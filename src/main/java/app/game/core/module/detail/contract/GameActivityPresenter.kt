package app.game.core.module.detail.contract

import app.common.list.adapter.core.LoadCompleteCallback

/** Loads a game's activities a page at a time (refresh: only the activity rows). */
interface GameActivityPresenter {
    fun loadActivityList(refresh: Boolean, gameId: Long, page: Int, pageSize: Int, callback: LoadCompleteCallback<*>)
}
