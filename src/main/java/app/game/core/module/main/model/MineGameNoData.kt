package app.game.core.module.main.model

import h.f.a.a.a.f.c

/** The row a mine game list shows when it has no games (view type 101). */
class MineGameNoData : c() {
    override fun d(): Int = 101
}
