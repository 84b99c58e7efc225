package app.game.core.module.detail.adapter.item

import app.play.main.feature.discover.data.RecommendModuleTitleData
import h.f.a.a.a.f.c

/** The game detail's activity group: a title row and its activities. */
class ActivityGroupItem : c() {
    var header: RecommendModuleTitleData? = null
    var items: List<c> = ArrayList()

    override fun d(): Int = 10
}
