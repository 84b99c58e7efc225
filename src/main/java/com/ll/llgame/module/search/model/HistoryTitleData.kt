package com.ll.llgame.module.search.model

import com.chad.library.adapter.base.model.BaseData

/** A title row of the search home (HolderSearchHistoryTitle, view type 5002); a fixed one has no delete button. */
abstract class HistoryTitleData : BaseData() {
    abstract fun title(): String

    abstract fun isFixed(): Boolean

    abstract fun topMarginDp(): Float

    override fun d(): Int = 5002
}
