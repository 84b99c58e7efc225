package app.game.core.module.detail.adapter.item

import h.f.a.a.a.f.c

/** A row that only says why there is nothing to show. */
class EmptyItem : c() {
    var message: String = ""

    override fun d(): Int = 12
}
