package app.game.core.module.detail.contract

import app.game.core.module.recommend.model.GameItem

/** Told when a new batch of recommended games has loaded. */
interface GameListListener {
    fun onDataLoaded(list: ArrayList<GameItem>)
}
