package app.client.core.module.search.model

import app.proto.message.RecentGame
import com.chad.library.adapter.base.model.BaseData

/** The card of the QQ mini games played last (HolderSearchRecentQQMinGame: view type 5011 in search, 2002 in find-game). */
class RecentGamesItem(private val viewType: Int = 5011) : BaseData() {
    var list: MutableList<RecentGame> = arrayListOf()

    override fun d(): Int = viewType
}
