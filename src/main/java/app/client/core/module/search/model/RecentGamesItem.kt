package app.client.core.module.search.model

import app.proto.message.RecentGame
import com.chad.library.adapter.base.model.BaseData

/** The card of the QQ mini games played last (HolderSearchRecentQQMinGame, view type 5011). */
class RecentGamesItem : BaseData() {
    var list: MutableList<RecentGame> = arrayListOf()

    override fun d(): Int = 5011
}
