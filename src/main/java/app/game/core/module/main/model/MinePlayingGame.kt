package app.game.core.module.main.model

import app.proto.PlayingGame
import h.f.a.a.a.f.c

/** A row of the mine tab's 正在玩 list (view type 102): one game the user plays. */
class MinePlayingGame(val mySoftData: PlayingGame?) : c() {
    override fun d(): Int = 102
}
