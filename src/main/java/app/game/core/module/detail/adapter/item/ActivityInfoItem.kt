package app.game.core.module.detail.adapter.item

import app.proto.model.GameActivity
import h.f.a.a.a.f.c

/** One activity inside the game detail's activity group. */
class ActivityInfoItem : c() {
    var activity: GameActivity? = null
        private set

    fun bind(activity: GameActivity) {
        this.activity = activity
    }

    override fun d(): Int = 11
}
