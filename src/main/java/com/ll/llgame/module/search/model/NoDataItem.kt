package com.ll.llgame.module.search.model

import com.chad.library.adapter.base.model.BaseData

/** A row that says there is nothing to show (HolderSearchNoData, view type 5009). */
class NoDataItem(val text: String) : BaseData() {
    override fun d(): Int = 5009
}
