package app.client.core.module.search.model

import app.proto.SoftData
import com.ll.llgame.module.search.model.HotGameData

/** The hot-game ranking card of the search home. */
class HotGamesData : HotGameData() {
    var list: MutableList<SoftData> = arrayListOf()

    override fun games(): List<SoftData> = list
}
