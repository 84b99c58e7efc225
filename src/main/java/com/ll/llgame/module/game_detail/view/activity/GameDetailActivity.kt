/*
 * Game detail screen whose behaviour comes from BaseGameDetailActivity; this subclass only
 * supplies a GameDetailPresenterImpl bound to itself.
 */
package com.ll.llgame.module.game_detail.view.activity

import app.game.core.module.detail.contract.GameDetailContract as GameDetailPresenter
import app.game.detail.presenter.GameDetailPresenter as GameDetailPresenterImpl

class GameDetailActivity : BaseGameDetailActivity() {

    override fun createPresenter(): GameDetailPresenter {
        return GameDetailPresenterImpl(this)
    }
}
