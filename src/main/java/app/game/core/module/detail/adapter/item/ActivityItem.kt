package app.game.core.module.detail.adapter.item

import app.proto.model.GameActivity
import h.f.a.a.a.f.c

/** A row of a game's activity list (GameDetailActivityAndNoticeHolder). */
class ActivityItem(val activity: GameActivity) : c() {
    /** True when the row belongs to the full, refreshable list of the activities page. */
    var refresh = false
        private set

    fun setRefresh(refresh: Boolean) {
        this.refresh = refresh
    }

    override fun d(): Int = TYPE

    companion object {
        const val TYPE = 7
    }
}
