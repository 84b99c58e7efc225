package com.ll.llgame.module.search.model

import app.proto.SoftData
import com.chad.library.adapter.base.model.BaseData

/** The hot-game ranking of the search home (HolderSearchHotGame, view type 5008). */
abstract class HotGameData : BaseData() {
    abstract fun games(): List<SoftData>

    override fun d(): Int = 5008
}
