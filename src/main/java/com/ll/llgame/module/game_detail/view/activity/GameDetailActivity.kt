package com.ll.llgame.module.game_detail.view.activity

import core.app.main.module.gamedetail.host.GameDetailPresenter
import core.app.main.module.gamedetail.host.GameDetailPresenterImpl

class GameDetailActivity : BaseGameDetailActivity() {

    /**
     * Returns a new GameDetailPresenterImpl on every call. Nothing is cached here.
     */
    override fun createPresenter(): GameDetailPresenter {
        return GameDetailPresenterImpl()
    }
}
