package app.game.core.module.main.model

import app.proto.SoftData
import h.f.a.a.a.f.c

/** A game row of a mine game list (view type 100). */
class MineGameItem(val soft: SoftData) : c() {
    override fun d(): Int = 100
}
