package com.gamebox.main.bean

import app.play.main.feature.recommend.model.GameItemInfo
import h.f.a.a.a.f.c

/** A game of the discover list's new-games module (HolderNewGameModule, view type 100). */
class NewGameItem(val game: GameItemInfo) : c() {
    override fun d(): Int = 100
}
